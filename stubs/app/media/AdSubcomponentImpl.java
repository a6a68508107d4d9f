// Stands for the ads SDK's ad subcomponent impl.
package app.media;

public final class AdSubcomponentImpl { public AdSubcomponentImpl(Object... parts) {} }
