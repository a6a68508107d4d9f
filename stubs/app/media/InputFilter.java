// Stands for the ads SDK's InputFilter: a shared provider instance.
package app.media;

public final class InputFilter extends StubProvider { public static final InputFilter INSTANCE = new InputFilter(); }
