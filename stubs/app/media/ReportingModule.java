// Stands for the ads SDK's ReportingModule: a shared provider instance.
package app.media;

public final class ReportingModule extends StubProvider { public static final ReportingModule INSTANCE = new ReportingModule(); }
