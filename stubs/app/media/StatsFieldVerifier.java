package app.media;

// Stands for the ads SDK's enum verifier of a stats field.
public enum StatsFieldVerifier { INSTANCE }
