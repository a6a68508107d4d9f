// Stand-in for the ads SDK's loaded ad response; jsConverter is its JS-call converter.
package app.media;

import org.json.JSONObject;

public class ServerResponse {
    public static Object jsConverter;

    public ServerResponse(ServerTransaction transaction, JSONObject json, ResponseExtras extras) {
    }
}
