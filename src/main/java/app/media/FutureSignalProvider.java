/*
 * A signal provider of type 24 whose request submits the shared SignalKeys instance to the given
 * Scheduler and returns the resulting TaskQueue.
 */
package app.media;

import app.futures.TaskQueue;

final public class FutureSignalProvider implements SignalProvider {
   public final Scheduler flagSource;

   @Override
   public final TaskQueue requestSignal() {
      return this.flagSource.submit(SignalKeys.INSTANCE);
   }

   @Override
   public final int getType() {
      return 24;
   }

   public FutureSignalProvider(Scheduler flagSource) {
      this.flagSource = flagSource;
   }
}
