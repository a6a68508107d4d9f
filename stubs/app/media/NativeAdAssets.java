// Stand-in for the ads SDK's native-ad assets: template id, custom template id, omid partner,
// rating and the named texts.
package app.media;

import java.util.HashMap;
import java.util.Map;

public class NativeAdAssets {
    public int templateId;
    public String customTemplateId;
    public String omidPartnerName;
    public double rating;
    private final Map<String, String> texts = new HashMap<>();

    public synchronized int getTemplateId() {
        return templateId;
    }

    public synchronized String getCustomTemplateId() {
        return customTemplateId;
    }

    public synchronized void setText(String name, String text) {
        texts.put(name, text);
    }
}
