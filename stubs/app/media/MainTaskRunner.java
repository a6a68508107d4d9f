// Stands for the ads SDK's main-thread task runner.
package app.media;

import android.os.Handler;
import android.os.Looper;

public class MainTaskRunner implements TaskRunner {
    public static void post(Runnable task) { new Handler(Looper.getMainLooper()).post(task); }
}
