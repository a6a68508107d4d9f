// Stand-in for the ads SDK's prepared request.
package app.media;

import org.json.JSONObject;

public class ut0 {
    public ut0(JSONObject response, bx extras) {
    }
}
