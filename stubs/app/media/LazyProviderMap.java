// Stands for the ads SDK's map provider under another name.
package app.media;

public final class LazyProviderMap extends ProviderMap { public LazyProviderMap(java.util.Map map) { super(map); } }
