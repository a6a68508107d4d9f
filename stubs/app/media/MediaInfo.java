// Stands for the ads SDK's MediaInfo value (what it holds is the SDK's).
package app.media;

public final class MediaInfo { public MediaInfo(Object... parts) {} }
