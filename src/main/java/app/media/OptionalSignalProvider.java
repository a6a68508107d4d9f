package app.media;

import app.futures.TaskQueue;

final public class OptionalSignalProvider implements SignalProvider {
   public final boolean hasValue;

   @Override
   public final int getType() {
      return 36;
   }

   @Override
   public final TaskQueue requestSignal() {
      return SignalFutures.immediateFuture(hasValue ? SignalValue.INSTANCE : null);
   }

   public OptionalSignalProvider(NoOpHolder holder) {
      this.hasValue = holder != null;
   }
}
