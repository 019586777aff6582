// Stand-in for AndroidX's internal SavedStateHandlesVM, the view model that keeps an owner's saved-state handles.
package androidx.lifecycle

class SavedStateHandlesVM
