// Stand-in for AndroidX InitializerViewModelFactory: creates the class of the entry that matches.
package androidx.lifecycle.viewmodel

class InitializerViewModelFactory(private vararg val entries: ViewModelInitializer) {
    fun create(modelClass: Class<*>): Any {
        val entry = entries.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        return entry.clazz.getDeclaredConstructor().newInstance()
    }
}
