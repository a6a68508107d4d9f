// Stand-in for the ads SDK's initialization status (InitializationStatus).
package com.google.android.gms.ads.initialization;

/**
 * Holds no adapter states, unlike the SDK, whose status lists each adapter through
 * getAdapterStatusMap.
 */
public class InitializationStatus {
}
