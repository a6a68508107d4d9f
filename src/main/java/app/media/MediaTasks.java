package app.media;

/**
 * Static helpers for building providers.
 */
public final class MediaTasks {
    /**
     * Wraps a {@link ZipTask} built from the two providers and the given value.
     */
    public static ResultHandle combine(
            Provider p1,
            Provider p2,
            int zipper) {
        // The zipper value goes to ZipTask unchanged, with p1 and p2 kept in order.
        return Tasks.wrap(new ZipTask(p1, p2, zipper));
    }
}
