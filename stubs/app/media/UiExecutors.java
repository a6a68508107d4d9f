// Stands for the ads SDK's UiExecutors: a shared provider instance.
package app.media;

public final class UiExecutors extends StubProvider implements UiExecutorProvider { public static final UiExecutors PROVIDER = new UiExecutors(); }
