// Stand-in for Play Core's InstallException: an update request failed with an install error code.
package errors;

public class InstallError extends Exception {
    public final int code;

    public InstallError(int code, int unused) {
        super("Install Error(" + code + ")");
        this.code = code;
    }
}
