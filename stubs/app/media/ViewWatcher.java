// Stands for the ads SDK's view watcher.
package app.media;

public final class ViewWatcher extends StubProvider { public ViewWatcher(Object... a) { super(a); } }
