// Stands for the ads SDK's video source factory.
package app.media;

public final class VideoSourceFactory extends StubProvider { public VideoSourceFactory(Object... a) { super(a); } }
