// Stand-in for the ads SDK's InitializationStatus.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
