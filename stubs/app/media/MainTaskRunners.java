// Stands for the ads SDK's main task runners.
package app.media;

public final class MainTaskRunners extends StubProvider implements TaskRunner { public static final MainTaskRunners INSTANCE = new MainTaskRunners(); }
