// Stands for the ads SDK's defaults module.
package app.media;

public final class DefaultsModule { public static final DefaultsFactory INSTANCE = new DefaultsFactory(); }
