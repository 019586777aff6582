// Stand-in for Room's open-helper reference holder (shrunk, merged by kind): holds one value.
package util;

public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
