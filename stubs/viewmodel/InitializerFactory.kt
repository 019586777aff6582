// Stand-in for AndroidX InitializerViewModelFactory (shrunk): creates the class of the entry that matches.
package viewmodel

class InitializerFactory(private vararg val entries: InitializerEntry) {
    fun create(modelClass: Class<*>): Any {
        val entry = entries.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        return entry.clazz.getDeclaredConstructor().newInstance()
    }
}
