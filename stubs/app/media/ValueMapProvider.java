// Stands for the ads SDK's map provider under another name.
package app.media;

public final class ValueMapProvider extends ProviderMap { public ValueMapProvider(java.util.Map map) { super(map); } }
