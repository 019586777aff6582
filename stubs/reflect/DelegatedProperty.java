// Stand-in for Kotlin's KProperty (shrunk): a reference to one delegated property.
package reflect;

public interface DelegatedProperty {
    String getName();
}
