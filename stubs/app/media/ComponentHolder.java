// Stand-in for the ads SDK's cached holder of a value and its provider.
package app.media;

public class ComponentHolder {
    public final AdComponentProvider provider;

    public ComponentHolder(Object value, AdComponentProvider provider) {
        this.provider = provider;
    }
}
