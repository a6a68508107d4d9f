package app.media;

import android.os.Build;

// Stands for the player's utilities.
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
