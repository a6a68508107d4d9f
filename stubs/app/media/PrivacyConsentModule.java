// Stands for the ads SDK's PrivacyConsentModule: a shared provider instance.
package app.media;

public final class PrivacyConsentModule extends StubProvider { public static final PrivacyConsentModule INSTANCE = new PrivacyConsentModule(); }
