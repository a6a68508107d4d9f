// Stands for the ads SDK's interstitial set entry.
package app.media;

public final class InterstitialSetEntry extends StubProvider { public static final InterstitialSetEntry INSTANCE = new InterstitialSetEntry(); }
