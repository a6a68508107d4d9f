// Stands for the ads SDK's PrivacyPolicy: a shared provider instance.
package app.media;

public final class PrivacyPolicy extends StubProvider { public static final PrivacyPolicy INSTANCE = new PrivacyPolicy(); }
