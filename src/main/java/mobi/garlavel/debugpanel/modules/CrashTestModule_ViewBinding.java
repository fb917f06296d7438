/*
 * Wires the crash-test panel's views to CrashTestModule's handlers. The constructor looks up each
 * required view by id, keeps it in a field, and attaches a debouncing click listener that calls
 * the matching handler. The native WebView item gets both a click and a long-click listener.
 * unbind reverses this by detaching every listener and dropping every reference, which is why the
 * views are kept. It may run only once per binding.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class CrashTestModule_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private CrashTestModule target;

    private View runtimeCrashView;
    private View runtimeCrashWorkerThreadView;
    private View nativeCrashView;
    private View anrView;
    private View delayedAnrView;
    private View webViewCrashView;
    private View recoverWebViewCrashView;

    /**
     * The constructor must run on the UI thread, because it attaches listeners to views.
     */
    @UiThread
    public CrashTestModule_ViewBinding(final CrashTestModule target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the description string
        // names the member that needed it in that error.
        view = Utils.findRequiredView(source, R.id.runtime_crash_item, "method 'onRuntimeCrash'");
        runtimeCrashView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so rapid taps trigger the crash handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRuntimeCrash();
            }
        });
        view = Utils.findRequiredView(source, R.id.runtime_crash_item_worker_thread, "method 'onRuntimeCrashWorkerThread'");
        runtimeCrashWorkerThreadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRuntimeCrashWorkerThread();
            }
        });
        view = Utils.findRequiredView(source, R.id.native_crash_item, "method 'onNativeCrash'");
        nativeCrashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNativeCrash();
            }
        });
        view = Utils.findRequiredView(source, R.id.anr_item, "method 'onANR'");
        anrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onANR();
            }
        });
        view = Utils.findRequiredView(source, R.id.delayed_anr_item, "method 'onDelayedANR'");
        delayedAnrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDelayedANR();
            }
        });
        // One view feeds two handlers, so its description names both for the missing-view error.
        view = Utils.findRequiredView(source, R.id.native_web_view_crash_item, "method 'onWebViewCrashWithoutRecovering' and method 'onLonClickWebViewCrashWithoutRecovering'");
        webViewCrashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWebViewCrashWithoutRecovering();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                target.onLonClickWebViewCrashWithoutRecovering();
                // Returning true consumes the long press, so the plain click handler does not also
                // run after it.
                return true;
            }
        });
        view = Utils.findRequiredView(source, R.id.recover_native_web_view_crash_item, "method 'onWebViewCrashWithRecovering'");
        recoverWebViewCrashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWebViewCrashWithRecovering();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of doing nothing, because the listeners and views are
        // already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        runtimeCrashView.setOnClickListener(null);
        runtimeCrashView = null;
        runtimeCrashWorkerThreadView.setOnClickListener(null);
        runtimeCrashWorkerThreadView = null;
        nativeCrashView.setOnClickListener(null);
        nativeCrashView = null;
        anrView.setOnClickListener(null);
        anrView = null;
        delayedAnrView.setOnClickListener(null);
        delayedAnrView = null;
        webViewCrashView.setOnClickListener(null);
        // This is the only view with a long-click listener, so both listeners must be cleared
        // here.
        webViewCrashView.setOnLongClickListener(null);
        webViewCrashView = null;
        recoverWebViewCrashView.setOnClickListener(null);
        recoverWebViewCrashView = null;
    }
}
