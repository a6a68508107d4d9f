// Stands for the AEAD key variants.
package app.media;

public enum Variant { DEFAULT }
