/*
 * Reports activity lifecycle steps to ScreenTracer once init has registered a callback on the
 * Application. Each callback sends the activity's simple class name with a trace action. On
 * creation of a FragmentActivity it also hands the activity to FragmentLifecycleReporter and
 * BitmapPoolMemoryController. Nothing is traced before init runs.
 */
package mobi.garlavel.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.lifecycle.ActivityLifecycleCallbacksAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.ScreenTracer;
import mobi.garlavel.app.controllers.BitmapPoolMemoryController;

@Singleton
public class ActivityLifecycleReporter {

    private final Application application;
    private final ScreenTracer screenTracer;
    private final BitmapPoolMemoryController bitmapPoolMemoryController;
    private final FragmentLifecycleReporter fragmentLifecycleReporter;

    @Inject
    public ActivityLifecycleReporter(Application application, ScreenTracer screenTracer, FragmentLifecycleReporter fragmentLifecycleReporter, BitmapPoolMemoryController bitmapPoolMemoryController) {
        this.application = application;
        this.screenTracer = screenTracer;
        this.fragmentLifecycleReporter = fragmentLifecycleReporter;
        this.bitmapPoolMemoryController = bitmapPoolMemoryController;
    }

    /**
     * Every call registers another callback object, so calling init twice would trace every event
     * twice.
     */
    public void init() {
        application.registerActivityLifecycleCallbacks(new LifecycleCallback());
    }

    /**
     * An inner, non-static class so it can reach the outer reporter's collaborators; callbacks it
     * does not override, such as started and stopped, fall back to the adapter.
     */
    private class LifecycleCallback extends ActivityLifecycleCallbacksAdapter {

        @Override
        public void onActivityDestroyed(Activity activity) {
            screenTracer.traceActivity(activity.getClass().getSimpleName(), ScreenTracer.TraceAction.DESTROYED);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A null bundle means a fresh creation, while a non-null one means the activity is
            // being rebuilt from saved state, for example after a configuration change.
            if (savedInstanceState == null) {
                screenTracer.traceActivity(activity.getClass().getSimpleName(), ScreenTracer.TraceAction.CREATE);
            } else {
                screenTracer.traceActivity(activity.getClass().getSimpleName(), ScreenTracer.TraceAction.RESTORED);
            }
            // Activities that are not FragmentActivity are only traced, because the two
            // collaborators below accept only a FragmentActivity.
            if (activity instanceof FragmentActivity) {
                fragmentLifecycleReporter.init((FragmentActivity) activity);
                bitmapPoolMemoryController.attachActivity((FragmentActivity) activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            screenTracer.traceActivity(activity.getClass().getSimpleName(), ScreenTracer.TraceAction.PAUSED);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            screenTracer.traceActivity(activity.getClass().getSimpleName(), ScreenTracer.TraceAction.RESUMED);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            screenTracer.traceActivity(activity.getClass().getSimpleName(), ScreenTracer.TraceAction.SAVED);
        }
    }
}
