/*
 * Keeps a weak reference to the app's most recent activity and forwards its resume and destroy
 * events to registered listeners. register installs one Application lifecycle callback, seeded
 * from the activity passed in. That callback moves currentActivity on create, start and resume,
 * and calls notifyResumed and notifyDestroyed. Listeners can be added or removed at any time. Both
 * notify methods copy the listener list under its lock and run the callbacks outside it.
 * unregister detaches the callback so that a later register can install a new one.
 */
package app.util4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityTracker
{
    /**
     * Raw list of ActivityListener objects, also used as the monitor that guards every read and
     * change of the list.
     */
    @NonNull
    private static final ArrayList callbacks;

    /**
     * Weak so the tracker does not keep a finished activity in memory; it is null until register
     * runs, and get() on it may return null once the activity is collected.
     */
    @Nullable
    private static WeakReference currentActivity;

    /**
     * Non-null exactly while a callback is installed; register checks it to avoid installing a
     * second one.
     */
    @Nullable
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Captured from the activity at register time so that unregister can detach from the same
     * Application.
     */
    @Nullable
    private static Application application;

    static
    {
        lifecycleCallbacks = null;
        application = null;
        currentActivity = null;
        callbacks = new ArrayList();
    }

    public static void addListener(@NonNull final ActivityListener activityListener)
    {
        synchronized (ActivityTracker.callbacks)
        {
            ActivityTracker.callbacks.add(activityListener);
        }
    }

    @Nullable
    public static WeakReference getCurrentActivity()
    {
        return ActivityTracker.currentActivity;
    }

    public static void removeListener(@NonNull final ActivityListener activityListener)
    {
        synchronized (ActivityTracker.callbacks)
        {
            ActivityTracker.callbacks.remove(activityListener);
        }
    }

    static void notifyResumed(Activity activity)
    {
        Object[] listeners;
        // Takes a snapshot under the lock, so the listener list can change while the callbacks
        // run.
        synchronized (ActivityTracker.callbacks)
        {
            if (ActivityTracker.callbacks.size() > 0)
            { listeners = ActivityTracker.callbacks.toArray(); }
            else
            { listeners = null; }
        }
        // Listeners run outside the lock, so one may call addListener or removeListener from its
        // own callback without blocking or changing this loop.
        if (listeners != null)
        {
            for (Object listener : listeners)
            { ((ActivityListener) listener).onActivityResumed(activity); }
        }
    }

    static void notifyDestroyed(Activity activity)
    {
        Object[] listeners;
        synchronized (ActivityTracker.callbacks)
        {
            if (ActivityTracker.callbacks.size() > 0)
            { listeners = ActivityTracker.callbacks.toArray(); }
            else
            { listeners = null; }
        }
        if (listeners != null)
        {
            for (Object listener : listeners)
            { ((ActivityListener) listener).onActivityDestroyed(activity); }
        }
    }

    public static void register(@NonNull Activity activity)
    {
        // A second register call returns here, even with a different activity, until unregister
        // clears lifecycleCallbacks.
        if (ActivityTracker.lifecycleCallbacks != null)
        { return; }

        ActivityTracker.application = activity.getApplication();
        // Seeds the current activity now, because the callback only reports transitions that
        // happen after registration.
        ActivityTracker.currentActivity = new WeakReference<>(activity);
        ActivityTracker.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
        {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle)
            {
                // Creation, start and resume all move the current activity; pause and stop leave
                // it unchanged.
                ActivityTracker.currentActivity = new WeakReference<>(activity);
                activity.getLocalClassName();
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity)
            {
                ActivityTracker.notifyDestroyed(activity);
                activity.getLocalClassName();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity)
            {
                activity.getLocalClassName();
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity)
            {
                ActivityTracker.currentActivity = new WeakReference<>(activity);
                ActivityTracker.notifyResumed(activity);
                activity.getLocalClassName();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle)
            {
                activity.getLocalClassName();
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity)
            {
                ActivityTracker.currentActivity = new WeakReference<>(activity);
                activity.getLocalClassName();
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity)
            {
                activity.getLocalClassName();
            }
        };
        ActivityTracker.application.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks);
    }

    public static void unregister()
    {
        // Does nothing if register never ran, so calling it repeatedly is harmless.
        if ((ActivityTracker.application != null) && (ActivityTracker.lifecycleCallbacks != null))
        {
            ActivityTracker.application.unregisterActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks);
            ActivityTracker.application = null;
            ActivityTracker.lifecycleCallbacks = null;
        }
    }

    public interface ActivityListener
    {
        void onActivityDestroyed(@NonNull final Activity p0);

        void onActivityResumed(@NonNull final Activity p0);
    }
}
