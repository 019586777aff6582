// Stand-in for AndroidX ViewModelInitializer (shrunk): the view-model class one factory entry creates.
package viewmodel

class InitializerEntry(val clazz: Class<*>)
