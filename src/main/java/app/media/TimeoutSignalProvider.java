/*
 * A signal provider of type 44 that builds each signal as a chain of futures. A SignalFuture runs
 * on the executor, SignalMapper maps its result, a timeout bounds the chain, and failures go to an
 * ErrorHandler.
 */
package app.media;

import android.content.Context;

import app.futures.TaskQueue;
import app.settings.AdsSettings;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignalProvider implements SignalProvider {
   public final SignalConfig config;
   public final ScheduledExecutorService timeoutExecutor;
   public final Executor executor;

   @Override
   public final TaskQueue requestSignal() {
      TaskQueue submitted = SignalFutures.submit(new SignalFuture(this), this.executor);
      TaskQueue mapped = SignalFutures.transform(FutureUtils.from(submitted), SignalMapper.INSTANCE, this.executor);
      // The timeout is read from the settings flags in milliseconds on every request and is
      // scheduled on timeoutExecutor.
      FutureUtils withTimeout = (FutureUtils) SignalFutures.withTimeout(
         mapped, (Long)AdsSettings.INSTANCE.flags.get(FlagKeys.SIGNAL_TIMEOUT_MS), TimeUnit.MILLISECONDS, this.timeoutExecutor
      );
      // Any Exception raised in the chain is passed to ErrorHandler, which runs inline through
      // directExecutor.
      return SignalFutures.catching(withTimeout, Exception.class, new ErrorHandler(this), MoreExecutors.directExecutor());
   }

   @Override
   public final int getType() {
      return 44;
   }

   public TimeoutSignalProvider(SignalContext signalContext, Context context, SignalConfig config, ScheduledExecutorService timeoutExecutor, Executor executor, String name) {
      this.config = config;
      this.timeoutExecutor = timeoutExecutor;
      this.executor = executor;
   }
}
