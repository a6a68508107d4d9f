// Stand-in for the ads SDK's ad configuration: the template ids and custom template ids it takes,
// and value() the value it provides.
package app.media;

import java.util.Collection;

public abstract class NativeAdConfig {
    public Collection<String> templateIds;
    public Collection<String> customTemplateIds;

    public abstract Object value();
}
