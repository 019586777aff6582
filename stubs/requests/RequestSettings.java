// Stand-in for the ads SDK's AdRequest.Builder settings.
package requests;

public final class RequestSettings {
    public final int value;

    public RequestSettings(int value) {
        this.value = value;
    }
}
