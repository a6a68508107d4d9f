// Stand-in for the ads SDK's prepared request.
package app.media;

import org.json.JSONObject;

public class PreparedRequest {
    public PreparedRequest(JSONObject response, ResponseExtras extras) {
    }
}
