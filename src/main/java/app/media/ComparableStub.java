package app.media;

/**
 * Any comparison that reaches compareTo throws, so instances cannot be ordered.
 */
public final class ComparableStub implements Comparable<Object> {
  /** Always fails with a NullPointerException. */
  @Override
  public final int compareTo(Object other) {
    throw null;
  }
}
