// Stand-in for the shrunk reference to kotlin.Unit.
package outcome;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
