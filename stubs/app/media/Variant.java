package app.media;

// Stands for the AEAD key variants.
public enum Variant { DEFAULT }
