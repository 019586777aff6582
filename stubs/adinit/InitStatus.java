// Stand-in for the ads SDK's InitializationStatus.
package adinit;

public final class InitStatus {
}
