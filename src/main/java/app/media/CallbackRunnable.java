/*
 * Runs a RunnableTask in a way chosen by mode. Mode 0 posts a new mode-2 copy through the main
 * task runner, mode 1 runs the task at once, and any other mode runs the debug task when both the
 * settings flag and the current debug config allow it.
 */
package app.media;

import core.AppRuntime;
import app.settings.AdsSettings;

import java.util.Objects;

final public class CallbackRunnable implements Runnable {
   public final int mode;
   public final RunnableTask callback;

   @Override
   public final void run() {
      switch (mode) {
         case 0:
            TaskRunner runner = AppRuntime.INSTANCE.taskRunner;
            // The cast and the null check fail unless the runtime's runner is a non-null
            // MainTaskRunner.
            Objects.requireNonNull((MainTaskRunner) runner);
            MainTaskRunner.post(new CallbackRunnable(callback, 2));
            return;
         case 1:
            callback.runTask();
            return;
         default:
            if ((Boolean) AdsSettings.INSTANCE.flags.get(FlagKeys.DEBUG_TASK_ENABLED) && DebugConfig.CURRENT.enabled) {
               callback.runDebugTask();
            }
      }
   }

   public CallbackRunnable(RunnableTask callback, int mode) {
      this.mode = mode;
      switch (mode) {
         case 1:
            this.callback = callback;
            break;
         case 2:
            this.callback = callback;
            break;
         default:
            this.callback = callback;
      }
   }
}
