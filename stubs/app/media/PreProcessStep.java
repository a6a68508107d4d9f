// Stand-in for the ads SDK's pre-processing step.
package app.media;

import org.json.JSONObject;

public class PreProcessStep {
    public PreProcessStep(JSONObject response, ResponseExtras extras) {
    }
}
