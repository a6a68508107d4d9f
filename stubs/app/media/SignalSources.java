// Stands for the ads SDK's map provider of signal sources.
package app.media;

import java.util.Map;

public final class SignalSources extends ProviderMap {
    public SignalSources(Map map) { super(map); }
}
