/*
 * Builds one app-wide lifecycle from two sources: the creation and destruction of activities, and
 * the process lifecycle. The first created activity moves the registry to CREATED. Process start,
 * resume, pause and stop are forwarded unless a fullscreen notification activity is on top. After
 * the last activity is destroyed and the app has stopped, a delayed task destroys the registry and
 * puts a fresh one in its place. start must run before getLifecycle returns a registry or any
 * callback fires. Each registry event is republished through a subject to observers added with
 * subscribeObserver, so those observers keep receiving events across registry replacements.
 */
package mobi.garlavel.lifecycle;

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

import app.lifecycle.ActivityLifecycleCallbacksAdapter;
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity;
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;

public class UIAppLifecycleOwner implements LifecycleOwner {
    /**
     * Converting milliseconds to milliseconds leaves 1000, so the delay is one second.
     */
    private final static long destroyDelayMs = TimeUnit.MILLISECONDS.toMillis(1000);

    /**
     * Holds the simple class names of live activities in creation order, and the last entry counts
     * as the top activity. Two activities of the same class add two equal entries, and each
     * destroy removes the first matching one.
     */
    private final List<String> activityNames = new ArrayList<>();
    private final ProcessLifecycleObserver processObserver = new ProcessLifecycleObserver();
    private final ActivityCallbacks activityCallbacks = new ActivityCallbacks();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DestroyTask destroyTask = new DestroyTask();
    private final PublishSubject<Lifecycle.Event> eventSubject = PublishSubject.create();
    private final Application application;
    private final DefaultLifecycleObserver outerObserver = new OuterLifecycleObserversNotifier();

    private LifecycleRegistry registry;
    /**
     * Set when the last activity is destroyed, cleared when an activity is created or when the
     * destroy task runs; the destroy task acts only while it is set.
     */
    private boolean inBackground;
    private boolean initialized;

    public UIAppLifecycleOwner(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Null until start has run.
        return registry;
    }

    public void start() {
        // Repeated calls return here, so the callbacks and observers are registered once only.
        if (initialized) {
            return;
        }

        initialized = true;

        application.registerActivityLifecycleCallbacks(activityCallbacks);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(processObserver);

        registry = createRegistry();
    }

    public Disposable subscribeObserver(final DefaultLifecycleObserver observer) {
        // PublishSubject does not replay, so a subscriber gets only events emitted after it
        // subscribes; disposing the result stops delivery.
        return eventSubject.subscribe(lifecycle -> dispatchToObserver(observer, lifecycle));
    }

    private LifecycleRegistry createRegistry() {
        LifecycleRegistry registry = new LifecycleRegistry(this);
        // If ON_STOP arrives after the last activity was destroyed, the destroy task is posted at
        // once instead of after the delay. removeCallbacks first keeps at most one copy of the
        // task pending.
        registry.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                if (inBackground) {
                    handler.removeCallbacks(destroyTask);
                    handler.post(destroyTask);
                }
            }
        });

        // The outer notifier is added to every new registry, which is how subscribers outlive each
        // replacement.
        registry.addObserver(outerObserver);
        return registry;
    }

    /**
     * Maps an event to the matching observer callback; ON_ANY falls to default and is ignored.
     */
    private void dispatchProcessEvent(DefaultLifecycleObserver observer, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                observer.onCreate(this);
                break;
            case ON_DESTROY:
                observer.onDestroy(this);
                break;
            case ON_PAUSE:
                observer.onPause(this);
                break;
            case ON_RESUME:
                observer.onResume(this);
                break;
            case ON_START:
                observer.onStart(this);
                break;
            case ON_STOP:
                observer.onStop(this);
                break;
            default:
                break;
        }
    }

    private boolean isFullscreenNotificationTop() {
        // Requires a non-empty list, otherwise get(-1) throws; shouldDispatchProcessEvents checks
        // the size before calling this.
        int top = activityNames.size();
        String activityName = activityNames.get(top - 1);
        return activityName.equals(FullscreenNotificationActivity.class.getSimpleName()) || activityName.equals(FullscreenBubbleNotificationActivity.class.getSimpleName());
    }

    // Process events are ignored while a fullscreen notification activity is on top.
    private boolean shouldDispatchProcessEvents() {
        // With no activities the size check short-circuits, so process events pass through.
        return (activityNames.size() <= 0 || !isFullscreenNotificationTop());
    }

    /**
     * The throws clause matches the RxJava Consumer lambda that calls this method in
     * subscribeObserver.
     */
    private void dispatchToObserver(DefaultLifecycleObserver observer, Lifecycle.Event event) throws Exception {
        dispatchProcessEvent(observer, event);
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


    private void trackActivityCreated(Activity activity) {
        inBackground = false;
        activityNames.add(activity.getClass().getSimpleName());
        // Only the change from zero activities to one sends ON_CREATE and cancels a pending
        // destroy, so a relaunch within the delay keeps the current registry.
        if (activityNames.size() == 1) {
            handler.removeCallbacks(destroyTask);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    private void trackActivityDestroyed(Activity activity) {
        activityNames.remove(activity.getClass().getSimpleName());
        if (activityNames.size() == 0) {
            inBackground = true;

            handler.removeCallbacks(destroyTask);
            // The delayed destroy is scheduled only once the registry is back at CREATED. For
            // example, if the last activity goes while the registry is still STARTED, nothing is
            // posted here; the later ON_STOP brings the registry to CREATED, and the stop observer
            // from createRegistry then posts the task.
            if (registry.getCurrentState() == Lifecycle.State.CREATED) {
                handler.postDelayed(destroyTask, destroyDelayMs);
            }
        }
    }

    // Destroys the current registry once no activities remain and replaces it with a fresh one.
    private class DestroyTask implements Runnable {
        @Override
        public void run() {
            // Checked again because an activity may have been created after the task was posted.
            if (activityNames.size() == 0 && inBackground) {
                inBackground = false;
                // A destroyed registry cannot return to CREATED, so a new one replaces it. Callers
                // that kept the old Lifecycle from getLifecycle see it stay DESTROYED.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

                registry.removeObserver(outerObserver);
                registry = createRegistry();
            }
        }
    }

    /**
     * Forwards only process start, resume, pause and stop; ON_CREATE and ON_DESTROY come from the
     * activity tracking instead.
     */
    private class ProcessLifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            if (!shouldDispatchProcessEvents()) {
                return;
            }

            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (!shouldDispatchProcessEvents()) {
                return;
            }

            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            if (!shouldDispatchProcessEvents()) {
                return;
            }

            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            if (!shouldDispatchProcessEvents()) {
                return;
            }

            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Turns each registry callback into an event on the subject, which subscribeObserver turns
     * back into observer calls.
     */
    private class OuterLifecycleObserversNotifier implements DefaultLifecycleObserver {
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
}
