// Stand-in for Kotlin's IntRange (shrunk).
package ranges;

public final class Range extends Progression {
    public Range(int first, int last) {
        super(first, last);
    }
}
