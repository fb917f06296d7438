/*
 * Listens to activity lifecycle callbacks across the whole application and forwards each event to
 * a logger, tagged with the activity's simple class name. register() must be called before any
 * events arrive, because it hooks this object into the Application. On creation it also hands
 * fragment-based activities to a fragment reporter and a bitmap-pool controller. Dependencies are
 * held as Providers and resolved with get() inside each callback rather than in the constructor.
 * onActivityStarted and onActivityStopped are not overridden here.
 */
package app.util6;

import mobi.garlavel.util.FragmentLifecycleReporter;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.launch.ActivityLifecycleLogger.LifecycleEvent;
import app.startup2.BitmapPoolMemoryController;
import app.lifecycle.ActivityLifecycleCallbacksAdapter;
import javax.inject.Provider;

public class ActivityLifecycleLogger extends ActivityLifecycleCallbacksAdapter {

    private final Application application;
    /**
     * Fully qualified because that type has the same simple name as this class.
     */
    private final Provider<app.launch.ActivityLifecycleLogger> logger;
    private final Provider<FragmentLifecycleReporter> fragmentCallbacks;
    private final Provider<BitmapPoolMemoryController> screenTracker;

    public ActivityLifecycleLogger(Application application, Provider<app.launch.ActivityLifecycleLogger> logger, Provider<FragmentLifecycleReporter> fragmentCallbacks, Provider<BitmapPoolMemoryController> screenTracker) {
        this.application = application;
        this.logger = logger;
        this.fragmentCallbacks = fragmentCallbacks;
        this.screenTracker = screenTracker;
    }

    public void register() {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity instance, Bundle args) {
        // A null saved-state bundle means a fresh creation. A non-null bundle means the activity
        // is being recreated, which is logged as RESTORED.
        if (args == null) {
            logger.get().logLifecycle(instance.getClass().getSimpleName(), LifecycleEvent.CREATE);
        } else {
            logger.get().logLifecycle(instance.getClass().getSimpleName(), LifecycleEvent.RESTORED);
        }
        // Only FragmentActivity subclasses get fragment reporting and bitmap-pool attachment;
        // plain activities are only logged.
        if (instance instanceof FragmentActivity) {
            fragmentCallbacks.get().init((FragmentActivity) instance);
            screenTracker.get().attachToActivity((FragmentActivity) instance);
        }
    }

    @Override
    public void onActivityDestroyed(Activity instance) {
        logger.get().logLifecycle(instance.getClass().getSimpleName(), LifecycleEvent.DESTROYED);
    }

    @Override
    public void onActivityPaused(Activity instance) {
        logger.get().logLifecycle(instance.getClass().getSimpleName(), LifecycleEvent.PAUSED);
    }

    @Override
    public void onActivityResumed(Activity instance) {
        logger.get().logLifecycle(instance.getClass().getSimpleName(), LifecycleEvent.RESUMED);
    }

    @Override
    public void onActivitySaveInstanceState(Activity instance, Bundle args) {
        logger.get().logLifecycle(instance.getClass().getSimpleName(), LifecycleEvent.SAVED);
    }

}
