// Stand-in for a shrunk AndroidX Runnable wrapper; kind 13 runs the wrapped Runnable.
package androidx.activity;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
