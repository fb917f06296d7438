/*
 * Times how long a full-screen ad's activity stays up and, once a configured number of seconds
 * passes with no close or block event, checks that activity and may post
 * onFullScreenAdExceededLimitDuration. checkAndStart decides whether monitoring applies and arms
 * the monitor. initialize builds three event subscriptions, which getComponents hands out. Each
 * display event restarts a one-shot timer, a close or block event disarms it, and when the timer
 * fires onTimeoutExpired finds the expected activity and posts the event if ClassUtils reports it
 * gone.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ForcedCloseMonitor implements AdMonitorable, ComponentGroup {

    public final AdSdk adSdk;
    public final AdFormat adFormat;
    public final String activityClassName;
    /**
     * Set to true only by checkAndStart; while false, display events and a firing timer do
     * nothing.
     */
    public boolean active;
    /**
     * Delay for the timer in seconds, and also the value posted with the event.
     */
    public long durationSeconds = 0L;
    /**
     * At most one pending timer: restartTimeout cancels the old one before scheduling a new one.
     */
    public ScheduledFuture<?> timeoutTask;
    public WeakReference<Activity> activityRef;
    public EventBus eventDispatcher;
    public List<EventBusParams<?>> eventListeners;

    public ForcedCloseMonitor(@NonNull EventBus eventDispatcher, AdSdk adSdk, AdFormat adFormat, @Nullable String activityClassName) {
        this.eventDispatcher = eventDispatcher;
        this.adSdk = adSdk;
        this.adFormat = adFormat;
        this.activityClassName = activityClassName;
    }

    public final Unit onActivityResumed(@Nullable Activity activity) {
        if (!active) {
            return null;
        }
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        }
        restartTimeout();
        return Unit.INSTANCE;
    }

    public final Unit onAdEvent(@Nullable Object ignored) {
        stopTracking();
        return Unit.INSTANCE;
    }

    public final Unit onAdBlocked(@NonNull AdBlockReason[] reasons) {
        stopTracking();
        return Unit.INSTANCE;
    }

    @Override
    public void initialize() {
        eventListeners = new ArrayList<>();
        // The display event carries the activity to watch; the values carried by close and block
        // events are ignored.
        eventListeners.add(new EventBusParams<>(AdEvent.onAdActivityDisplayed, this::onActivityResumed));
        eventListeners.add(new EventBusParams<>(AdEvent.onAdClosed, this::onAdEvent));
        eventListeners.add(new EventBusParams<>(AdEvent.onAdBlocked, this::onAdBlocked));
    }

    @Override
    public void release() {
        // Disarming first makes a timer that still fires return at its active check.
        stopTracking();
        if (activityRef != null) {
            activityRef.clear();
        }
        if (eventListeners != null) {
            eventListeners.clear();
        }
        eventListeners = null;
        eventDispatcher = null;
    }

    @NonNull
    @Override
    public List<EventBusParams<?>> getComponents() {
        // Null before initialize and after release.
        return eventListeners;
    }

    public final void cancelTimeout() {
        if (timeoutTask == null) return;
        // Passing false lets a run already in progress finish rather than interrupting it.
        timeoutTask.cancel(false);
        timeoutTask = null;
    }

    public final void onTimeoutExpired() {
        if (!active) {
            return;
        }
        // A stored activity of another class is dropped, so the code below falls back to the
        // tracker's current activity.
        if (activityRef != null && activityRef.get() != null && !activityRef.get().getClass().getName().equals(activityClassName)) {
            activityRef.clear();
        }
        if (activityRef == null || activityRef.get() == null) {
            Activity curr = ActivityTracker.getCurrentActivity();
            // Without a matching activity from either source, the check is skipped and nothing is
            // posted.
            if (curr != null && curr.getClass().getName().equals(activityClassName)) {
                activityRef = new WeakReference<>(curr);
            } else {
                return;
            }
        }
        final boolean gone = ClassUtils.isActivityGone(activityRef);
        SdkLogger.logWarning("Ad was forced closed by MibeFen: " + gone, true);
        if (gone && eventDispatcher != null) {
            eventDispatcher.post(AdEvent.onFullScreenAdExceededLimitDuration, durationSeconds);
        }
    }

    @Nullable
    public AdMonitorable checkAndStart() {
        active = false;
        if (!AdapterConfigManager.getInstance().isPreloadEnabled()) {
            return null;
        }
        final MibeFenManager manager = MibeFenManager.INSTANCE;
        // Needs an initialized manager whose configuration sets a duration limit of at least one
        // second.
        if (!manager.getInitializedFlag().get() || manager.getConfiguration() == null || manager.getConfiguration().getDurationLimit() < 1L) {
            return null;
        }
        if (!ClassUtils.isFormatSupported(manager.getConfiguration().getAdFormats(), adFormat)) {
            return null;
        }
        final AdSdk[] requestedSdks = manager.getConfiguration().getMonitoredQuanoFen();
        // An empty monitored list means every SDK is monitored; a non-empty list must include this
        // SDK.
        if (requestedSdks.length > 0 && !ClassUtils.containsSdk(requestedSdks, adSdk)) {
            return null;
        }
        if (TextUtils.isEmpty(activityClassName) || !ClassUtils.isActivityClass(activityClassName)) {
            return null;
        }
        // The larger value wins: a limit of 30 with a config TTL of 60 arms a 60-second timer.
        durationSeconds = Math.max(manager.getConfiguration().getDurationLimit(), AdapterConfigManager.getInstance().getConfigCacheTtl()); //seconds
        active = true;
        return this;
    }

    public final void restartTimeout() {
        if (!active) {
            return;
        }
        cancelTimeout();
        scheduleTimeout();
    }

    public final void scheduleTimeout() {

        // Runs onTimeoutExpired once, through TaskExecutor, after durationSeconds.
        timeoutTask = TaskExecutor.getInstance().scheduleBackground(
                new CancellableTask(this::onTimeoutExpired), durationSeconds, TimeUnit.SECONDS);
    }

    public final void stopTracking() {
        active = false;
        cancelTimeout();
    }
}
