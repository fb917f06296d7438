/*
 * Reports lifecycle events of BaseFragment instances in an activity to the shared ScreenTracer.
 * init registers one FragmentLifecycleCallbacks object on the activity's support FragmentManager.
 * Each callback maps a lifecycle step to a TraceAction and routes it through reportFragment to
 * traceFragment. traceFragment drops any fragment that is not a BaseFragment and otherwise traces
 * it by its simple class name. The reporter is a singleton, so one instance serves every activity
 * passed to init.
 */
package mobi.garlavel.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.extras.fragment.BaseFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.ScreenTracer;

@Singleton
public class FragmentLifecycleReporter {
    private final ScreenTracer screenTracer;

    @Inject
    public FragmentLifecycleReporter(ScreenTracer screenTracer) {
        this.screenTracer = screenTracer;
    }

    /**
     * Static bridge the anonymous callback uses to reach the private traceFragment of the given
     * reporter.
     */
    static void reportFragment(FragmentLifecycleReporter reporter, Fragment fragment, ScreenTracer.TraceAction action) {
        reporter.traceFragment(fragment, action);
    }

    private boolean isBaseFragment(Fragment f) {
        return f instanceof BaseFragment;
    }

    private void traceFragment(Fragment fragment, ScreenTracer.TraceAction action) {
        if (!isBaseFragment(fragment)) {
            return;
        }
        // Only the simple class name is passed, so same-named fragment classes from different
        // packages produce identical traces.
        screenTracer.traceActivity(fragment.getClass().getSimpleName(), action);
    }

    /**
     * Call once for each activity to be tracked; every call registers a separate callback object.
     */
    public void init(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The false flag keeps these callbacks from firing for fragments nested in child fragment
        // managers, so only this manager's own fragments are reported.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                super.onFragmentCreated(fm, f, savedInstanceState);
                // A null saved state means a first-time creation; a non-null one means the
                // fragment is being rebuilt from saved state, so it is reported as RESTORED.
                if (savedInstanceState == null) {
                    FragmentLifecycleReporter.reportFragment(FragmentLifecycleReporter.this, f, ScreenTracer.TraceAction.CREATE);
                } else {
                    FragmentLifecycleReporter.reportFragment(FragmentLifecycleReporter.this, f, ScreenTracer.TraceAction.RESTORED);
                }
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                FragmentLifecycleReporter.reportFragment(FragmentLifecycleReporter.this, f, ScreenTracer.TraceAction.DESTROYED);
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                super.onFragmentPaused(fm, f);
                FragmentLifecycleReporter.reportFragment(FragmentLifecycleReporter.this, f, ScreenTracer.TraceAction.PAUSED);
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                FragmentLifecycleReporter.reportFragment(FragmentLifecycleReporter.this, f, ScreenTracer.TraceAction.RESUMED);
            }

            @Override
            public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
                super.onFragmentSaveInstanceState(fm, f, outState);
                FragmentLifecycleReporter.reportFragment(FragmentLifecycleReporter.this, f, ScreenTracer.TraceAction.SAVED);
            }
        }, false);
    }
}
