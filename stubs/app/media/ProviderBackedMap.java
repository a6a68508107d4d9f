// Stands for the ads SDK's map provider under another name.
package app.media;

public final class ProviderBackedMap extends ProviderMap { public ProviderBackedMap(java.util.Map map) { super(map); } }
