// Stands for the ads SDK's RequestBundle value (what it holds is the SDK's).
package app.media;

public final class RequestBundle { public RequestBundle(Object... parts) {} }
