// Stands for the ads SDK's enum verifier of a status field.
package app.media;

public enum StatusVerifier { INSTANCE }
