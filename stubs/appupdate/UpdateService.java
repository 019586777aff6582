// Stand-in for Play Core's AppUpdateService: talks to the Play Store through its connector. This stand-in
// has no store service to bind, so the connector is null.
package appupdate;

import logging.PlayLogger;
import servicebinding.ServiceConnector;

public class UpdateService {
    public static final PlayLogger LOGGER = new PlayLogger("AppUpdateService");

    public final ServiceConnector connector = null;
}
