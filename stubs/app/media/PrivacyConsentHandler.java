// Stands for the ads SDK's privacy consent handler.
package app.media;

public final class PrivacyConsentHandler extends StubProvider { public static final PrivacyConsentHandler INSTANCE = new PrivacyConsentHandler(); }
