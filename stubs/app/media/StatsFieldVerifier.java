// Stands for the ads SDK's enum verifier of a stats field.
package app.media;

public enum StatsFieldVerifier { INSTANCE }
