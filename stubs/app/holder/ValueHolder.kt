// Stand-in for Kotlin's Delegates.notNull() delegate (shrunk): reading before the first write throws.
package app.holder

import kotlin.reflect.KProperty
import reflect.DelegatedProperty

class ValueHolder<T : Any> {
    @JvmField
    var value: T? = null

    fun get(property: DelegatedProperty): T = read(property.name)

    fun getValue(property: DelegatedProperty): T = read(property.name)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = read(property.name)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    private fun read(name: String): T =
        value ?: throw IllegalStateException("Property $name should be initialized before get.")
}
