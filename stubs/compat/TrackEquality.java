// Stands for the player's null-safe equality.
package compat;

import java.util.Objects;

public final class TrackEquality {
    public static boolean areEqual(Object first, Object second) { return Objects.equals(first, second); }
}
