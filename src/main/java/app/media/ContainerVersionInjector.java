/*
 * A stateless consumer, shared through INSTANCE, that writes a fixed container_version number into
 * the sdk_env object of a JSON request-header object.
 */
package app.media;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionInjector implements ObjectConsumer {

    public static final ContainerVersionInjector INSTANCE = new ContainerVersionInjector();

    @Override
    public final void apply(Object requestHeadersObj) {

        JSONObject requestHeaders = (JSONObject) requestHeadersObj;
        // If sdk_env is missing or is not an object, getJSONObject throws JSONException. The
        // exception is swallowed, so the headers stay unchanged.
        try {
            JSONObject sdkEnv = requestHeaders.getJSONObject("sdk_env");
            sdkEnv.put("container_version", 12451000);
        } catch (JSONException ignored) {
        }
    }
}
