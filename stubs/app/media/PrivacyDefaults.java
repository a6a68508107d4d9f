// Stands for the ads SDK's privacy defaults.
package app.media;

public final class PrivacyDefaults extends StubProvider { public static final PrivacyDefaults INSTANCE = new PrivacyDefaults(); }
