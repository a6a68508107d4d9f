package app.media;

// Stands for the ads SDK's enum verifier of a status field.
public enum StatusVerifier { INSTANCE }
