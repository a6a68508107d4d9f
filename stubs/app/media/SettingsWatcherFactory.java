// Stands for the ads SDK's settings watcher factory.
package app.media;

public final class SettingsWatcherFactory extends StubProvider { public SettingsWatcherFactory(Object... a) { super(a); } }
