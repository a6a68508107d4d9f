// Stands for the ads SDK's privacy consent factory.
package app.media;

public final class PrivacyConsentFactory extends StubProvider { public static final PrivacyConsentFactory INSTANCE = new PrivacyConsentFactory(); }
