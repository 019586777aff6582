// Stand-in for Kotlin's Result.Failure (shrunk): the failed outcome of a call, holding its throwable.
package outcome;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
