// Stands for the ads SDK's workers.
package app.media;

public final class Workers extends StubProvider { public static final Workers DEFAULT = new Workers(); }
