/*
 * Builds an app-level lifecycle out of activity creation and destruction plus the process
 * lifecycle, and rebroadcasts it through an RxJava BehaviorSubject. Activity callbacks keep a list
 * of activity class names. The first creation moves the registry to CREATED, and once the list
 * empties a main-thread task destroys the registry and installs a fresh one. Process start,
 * resume, pause and stop are copied into the registry unless the newest tracked activity is a
 * fullscreen notification screen. start() wires everything up, and subscribe() feeds events to
 * observers.
 */
package lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util6.LifecycleObserverUtils;
import app.lifecycle.ActivityLifecycleCallbacksAdapter;
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity;
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity;

public class ProcessLifecycleTracker implements LifecycleOwner {

    /**
     * One second of grace after the last activity is destroyed; a new activity created within it
     * cancels the teardown.
     */
    private static final long DELAY_MS = TimeUnit.MILLISECONDS.toMillis(1000);

    /**
     * Makes start() register its callbacks and observers at most once, however often it is called.
     */
    private final AtomicBoolean attached = new AtomicBoolean(false);
    /**
     * Simple class names of live activities in creation order; the last entry counts as the top
     * activity.
     */
    private final List<String> activityNames = new ArrayList<>();
    /**
     * Set when the last activity is destroyed and cleared by a new activity or by the stop task,
     * which only acts while it is set.
     */
    private boolean inBackground;

    @NonNull
    private LifecycleRegistry registry = new LifecycleRegistry(this);

    private final AppLifecycleObserver appObserver = new AppLifecycleObserver();
    private final ActivityCallbacks activityCallbacks = new ActivityCallbacks();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DelayedStopTask delayedStopTask = new DelayedStopTask();
    /**
     * Keeps the last emitted event, so a late subscriber immediately receives the current stage.
     */
    private final io.reactivex.subjects.BehaviorSubject<Lifecycle.Event> eventSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final DefaultLifecycleObserver registryObserver = new RegistryObserver();

    private final Application application;

    public ProcessLifecycleTracker(Application application) {
        this.application = application;
    }

    /**
     * Mirrors each registry callback into eventSubject; it is removed from a registry before that
     * registry is replaced.
     */
    private class RegistryObserver implements DefaultLifecycleObserver {

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            eventSubject.onNext(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            eventSubject.onNext(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            eventSubject.onNext(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            eventSubject.onNext(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            eventSubject.onNext(Lifecycle.Event.ON_START);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            eventSubject.onNext(Lifecycle.Event.ON_STOP);
        }
    }

    private class DelayedStopTask implements Runnable {
        @Override
        public void run() {
            // Both conditions are checked again because an activity may have been created between
            // posting and running.
            if (activityNames.isEmpty() && inBackground) {
                inBackground = false;
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                registry.removeObserver(registryObserver);
                // A new registry starts at INITIALIZED, so the next first activity can emit
                // ON_CREATE again; rebinding attaches the stop watcher and the mirror observer to
                // it.
                ProcessLifecycleTracker.this.registry = new LifecycleRegistry(ProcessLifecycleTracker.this);
                bindLifecycle(registry);
            }
        }
    }

    private class ActivityCallbacks extends ActivityLifecycleCallbacksAdapter {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            trackActivityCreated(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            trackActivityDestroyed(activity);
        }
    }

    private class AppLifecycleObserver implements DefaultLifecycleObserver {

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            // Process events are dropped while a fullscreen notification activity is on top,
            // leaving the tracked registry where it was.
            if (!shouldDispatchLifecycle()) {
                return;
            }
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (!shouldDispatchLifecycle()) {
                return;
            }
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            if (!shouldDispatchLifecycle()) {
                return;
            }
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            if (!shouldDispatchLifecycle()) {
                return;
            }
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    private void bindLifecycle(@NonNull Lifecycle lifecycle) {
        // When this registry stops after the list has emptied, the stop task is posted with no
        // delay instead of waiting DELAY_MS.
        LifecycleObserverUtils.addObserverIfMain(lifecycle, new DefaultLifecycleObserver() {
            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                if (inBackground) {
                    handler.removeCallbacks(delayedStopTask);
                    handler.post(delayedStopTask);
                }
            }
        });

        LifecycleObserverUtils.addObserverIfMain(lifecycle, registryObserver);
    }

    /**
     * ON_ANY has no case and is ignored; the subject never carries it, since the mirror observer
     * emits only the six concrete events.
     */
    private void dispatchEvent(DefaultLifecycleObserver observer, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                observer.onCreate(this);
                break;
            case ON_START:
                observer.onStart(this);
                break;
            case ON_RESUME:
                observer.onResume(this);
                break;
            case ON_PAUSE:
                observer.onPause(this);
                break;
            case ON_STOP:
                observer.onStop(this);
                break;
            case ON_DESTROY:
                observer.onDestroy(this);
                break;
        }
    }

    /**
     * Needs a non-empty list. For example, with Main then FullscreenNotificationActivity, the last
     * entry is the fullscreen one and this returns true.
     */
    private boolean isTopFullscreenActivity() {
        final int size = activityNames.size();
        final String topActivityName = activityNames.get(size - 1);
        return topActivityName.equals(FullscreenNotificationActivity.class.getSimpleName()) ||
               topActivityName.equals(FullscreenBubbleNotificationActivity.class.getSimpleName());
    }

    private boolean shouldDispatchLifecycle() {
        // The size check short-circuits so that isTopFullscreenActivity never reads index -1 on an
        // empty list.
        return activityNames.size() <= 0 || !isTopFullscreenActivity();
    }

    /**
     * Declared to throw Exception so it fits the RxJava consumer lambda used in subscribe.
     */
    private void dispatchEventChecked(DefaultLifecycleObserver observer, Lifecycle.Event event) throws Exception {
        dispatchEvent(observer, event);
    }

    private void trackActivityCreated(Activity activity) {
        inBackground = false;
        activityNames.add(activity.getClass().getSimpleName());
        // Only the step from zero to one activity cancels a pending stop task and emits ON_CREATE;
        // later activities just add their names.
        if (activityNames.size() == 1) {
            handler.removeCallbacks(delayedStopTask);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    private void trackActivityDestroyed(Activity activity) {
        // Removes the first entry with this class name, so with two instances of one class the
        // list shrinks by one whichever instance ended.
        activityNames.remove(activity.getClass().getSimpleName());
        if (activityNames.isEmpty()) {
            inBackground = true;
            handler.removeCallbacks(delayedStopTask);

            // Schedules the delayed teardown only when the registry sits at CREATED; while it is
            // started, the teardown waits for the next ON_STOP, which posts it through the
            // observer from bindLifecycle.
            if (registry.getCurrentState() == Lifecycle.State.CREATED) {
                handler.postDelayed(delayedStopTask, DELAY_MS);
            }
        }
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void start() {
        if (attached.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(activityCallbacks);
            LifecycleObserverUtils.addObserverIfMain(ProcessLifecycleOwner.get().getLifecycle(), appObserver);
            bindLifecycle(registry);
        }
    }

    public io.reactivex.disposables.Disposable subscribe(DefaultLifecycleObserver observer) {
        // Every event, including the replayed latest one, goes to the observer's matching callback
        // with this tracker as owner; disposing the result stops delivery.
        return eventSubject.subscribe(event -> dispatchEventChecked(observer, event));
    }
}
