// Stands for the ads SDK's SDK-constants loader (what it loads is the SDK's).
package app.media;

import android.content.Context;

public class SdkConstantsLoader implements SdkConstantsSource {
    public SdkConstantsLoader(Context context, JsMethodCall call) {}
}
