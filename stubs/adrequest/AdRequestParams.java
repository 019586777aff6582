// Stand-in for the ads SDK's AdRequest.
package adrequest;

import requests.RequestSettings;

public final class AdRequestParams {
    public final RequestSettings settings;

    public AdRequestParams(RequestSettings settings) {
        this.settings = settings;
    }
}
