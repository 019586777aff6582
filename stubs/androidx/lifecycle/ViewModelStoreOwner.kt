// Stand-in for AndroidX ViewModelStoreOwner: its store maps a key to the view model kept under it.
package androidx.lifecycle

interface ViewModelStoreOwner {
    val viewModelStore: MutableMap<String, Any>
}
