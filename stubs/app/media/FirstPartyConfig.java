// Stands for the ads SDK's FirstPartyConfig: a shared provider instance.
package app.media;

public final class FirstPartyConfig extends StubProvider { public static final FirstPartyConfig INSTANCE = new FirstPartyConfig(); }
