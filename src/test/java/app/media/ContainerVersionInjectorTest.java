/*
 * Checks that ContainerVersionInjector writes container_version into an existing sdk_env object
 * and, when sdk_env is absent, adds no such key at the top level of the JSON.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerVersionInjectorTest {
    @Test
    public void writesTheContainerVersionIntoSdkEnvOnly() throws Exception {
        JSONObject headers = new JSONObject("{\"sdk_env\":{}}");
        ContainerVersionInjector.INSTANCE.apply(headers);
        assertEquals(12451000, headers.getJSONObject("sdk_env").getInt("container_version"));

        JSONObject bare = new JSONObject();
        ContainerVersionInjector.INSTANCE.apply(bare);
        // Without sdk_env, the key is not created anywhere else in the object.
        assertFalse(bare.has("container_version"));
    }
}
