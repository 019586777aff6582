// Stand-in for Kotlin's IntProgression (shrunk): first and last are both inclusive.
package ranges;

public class Progression {
    public final int first;
    public final int last;

    public Progression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
