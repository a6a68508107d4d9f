// Stands for the ads SDK's ComponentRuntime value (what it holds is the SDK's).
package app.media;

public final class ComponentRuntime { public ComponentRuntime(Object... parts) {} }
