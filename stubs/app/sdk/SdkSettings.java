// Stands for the ads SDK's type SdkSettings (only named here).
package app.sdk;

import app.media.StubProvider;

public interface SdkSettings {}
