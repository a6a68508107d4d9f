/*
 * Final class with no members, so it holds no state and has no behavior.
 */
package app.media;

public final class NoOpHolder {}
