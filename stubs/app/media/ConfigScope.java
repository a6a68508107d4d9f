// Stands for the ads SDK's config scope: the configuration values the component graphs read.
package app.media;

import java.util.Set;

public class ConfigScope {
    public ConfigOutput configOutput;
    public ConsentState consentState;
    public Set entries;
    public SdkConfig sdkConfig;
}
