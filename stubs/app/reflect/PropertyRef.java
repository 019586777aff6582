// Stand-in for Kotlin's generated property reference (shrunk); a PropertyRef is a DelegatedProperty.
package app.reflect;

import reflect.DelegatedProperty;

public final class PropertyRef implements DelegatedProperty {
    private final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
