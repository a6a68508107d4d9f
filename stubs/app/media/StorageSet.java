// Stands for the ads SDK's StorageSet value (what it holds is the SDK's).
package app.media;

public final class StorageSet { public StorageSet(Object... parts) {} }
