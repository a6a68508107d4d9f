/*
 * Signal provider with id 50. It yields an immediate null result when it is disabled, or when the
 * restrict flag is on and this task is restricted. Otherwise a null value is mapped through
 * StringWrapper on the scheduler and bounded by the configured timeout on the scheduled executor.
 * Any Exception is then handled by an ErrorHandler bound to this task.
 */
package app.media;

import app.settings.AdsSettings;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutTask implements SignalProvider {

    public final SignalConfig config;
    public final boolean isEnabled;
    public final boolean isRestricted;

    public final Scheduler scheduler;

    public final ScheduledExecutorService timeoutExecutor;

    public TimeoutTask(SignalConfig signalConfig, boolean isEnabled, boolean isRestricted, platform.RuntimeInfo runtimeInfo, Scheduler scheduler, String value, ScheduledExecutorService scheduledExecutorService) {
        this.config = signalConfig;
        this.isEnabled = isEnabled;
        this.isRestricted = isRestricted;
        this.scheduler = scheduler;
        this.timeoutExecutor = scheduledExecutorService;
    }

    @Override // app.media.SignalProvider
    public final int getTaskId() {
        return 50;
    }

    @Override // app.media.SignalProvider
    public final futures.TaskQueue load() {
        // The restrict flag is read from global settings on every load, so a flag change applies
        // to later calls.
        if (((Boolean) AdsSettings.INSTANCE.flags.get(FlagKeys.RESTRICT_TIMEOUT_TASK)).booleanValue() && this.isRestricted) {
            return SignalFutures.immediate(null);
        }
        if (!this.isEnabled) {
            return SignalFutures.immediate(null);
        }
        futures.TaskQueue transformed = SignalFutures.transform(SignalFutures.immediate(null), StringWrapper.INSTANCE, this.scheduler);
        return SignalFutures.catching(SignalFutures.withTimeout(transformed, ((Long) SignalTimeouts.TIMEOUT_MS.value()).longValue(), TimeUnit.MILLISECONDS, this.timeoutExecutor), Exception.class, new ErrorHandler(this), this.scheduler);
    }
}
