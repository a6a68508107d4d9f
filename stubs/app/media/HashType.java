// Stands for the AEAD hash types.
package app.media;

public enum HashType { SHA1, SHA224, SHA256, SHA384, SHA512 }
