// Stands for the ads SDK's DataListener value (what it holds is the SDK's).
package app.media;

public final class DataListener { public DataListener(Object... parts) {} }
