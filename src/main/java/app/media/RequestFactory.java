/*
 * Declares a single operation that creates a ByteBufferSource from a SourceSpec.
 */
package app.media;

public interface RequestFactory {
  ByteBufferSource create(SourceSpec config);
}
