// Stands for the ads SDK's format module.
package app.media;

public final class FormatModule { public static final FormatFactory INSTANCE = new FormatFactory(); }
