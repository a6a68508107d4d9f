// Stand-in for the ads SDK's loaded ad response.
package app.media;

import org.json.JSONObject;

public class kt0 {
    public static Object d;

    public kt0(st0 state, JSONObject json, bx extras) {
    }
}
