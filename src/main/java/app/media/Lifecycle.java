/*
 * Declares a start and a stop operation; each implementation decides what they do, and nothing
 * here enforces a call order.
 */
package app.media;

public interface Lifecycle {
  void start();

  void stop();
}
