/*
 * Pairs a string key with a byte array. The fields are final, but the constructor stores the array
 * as passed, so its contents can still change.
 */
package app.media;

public final class NamedBytes {
  public final String key;
  public final byte[] payload;

  public NamedBytes(String key, byte[] payload) {
    this.key = key;
    this.payload = payload;
  }
}
