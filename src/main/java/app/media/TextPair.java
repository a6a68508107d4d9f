/*
 * Mutable holder for two strings whose public fields stay null until assigned.
 */
package app.media;

public final class TextPair {
  public String first;
  public String second;
}
