// Stands for the ads SDK's JS engine factory (the engine is the SDK's, not rebuilt).
package core;

import android.content.Context;
import app.media.EngineHandle;
import app.media.SdkEnvironment;
import app.media.SdkVersionInfo;

public class EngineFactory {
    public EngineHandle create(Context context, SdkEnvironment environment, SdkVersionInfo versionInfo) { return new EngineHandle(); }
}
