// Stand-in for AndroidX ViewModelInitializer: the view-model class one factory entry creates.
package androidx.lifecycle.viewmodel

class ViewModelInitializer(val clazz: Class<*>)
