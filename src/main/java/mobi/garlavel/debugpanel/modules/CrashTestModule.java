/*
 * A debug-panel module that deliberately crashes or freezes the app so crash and ANR reporting can
 * be tested. Its click handlers can throw an uncaught exception on the main thread or on a worker
 * thread, or start a native crash through the breakpad manager. Other handlers schedule a
 * main-thread freeze, or store a WebView crash mode in the debug params and then finish the
 * activity. The freeze runs in order: scheduleFreeze, then freezeApp on the main looper, then a
 * worker that holds a lock while the queued unfreezeApp waits for it. Each freeze request creates
 * its own lock, so separate requests share no state.
 */
package mobi.garlavel.debugpanel.modules;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.OnLongClick;

import com.americasbestpics.R;

import cn.zalrilin.breakpad.BreakpadManager;

import debugmodules.DebugModule;

import mobi.garlavel.debugpanel.DebugParams;

public class CrashTestModule extends DebugModule {

    private final BreakpadManager crashHelper;
    private final DebugParams webViewCrashHelper;
    private final Context context;
    private final Activity activity;
    private final Handler mainHandler;

    public CrashTestModule(
            Activity activity,
            BreakpadManager crashHelper,
            DebugParams webViewCrashHelper) {
        // The toasts use the application context rather than the activity, because they can appear
        // after the activity has been finished, either up to 10 s later or right after finish().
        context = activity.getApplicationContext();

        this.crashHelper = crashHelper;
        this.activity = activity;
        // Freeze callbacks are posted to the main looper, so the main thread is the one that
        // blocks, whatever thread posted them.
        mainHandler = new Handler(Looper.getMainLooper());

        this.webViewCrashHelper = webViewCrashHelper;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dp_crash_test_module;
    }

    @OnClick(R.id.runtime_crash_item)
    public void onRuntimeCrash() {
        // This runs on the main thread from the click listener, and nothing catches it, so the
        // process crashes.
        throw new RuntimeException();
    }

    @OnClick(R.id.runtime_crash_item_worker_thread)
    public void onRuntimeCrashWorkerThread() {
        // The exception escapes a new thread, which tests crash handling for background threads
        // rather than the UI thread.
        new Thread(CrashTestModule::throwRuntimeException).start();
    }

    private static void throwRuntimeException() {
        throw new RuntimeException();
    }

    @OnClick(R.id.native_crash_item)
    public void onNativeCrash() {
        crashHelper.testNativeCrash();
    }

    @OnClick(R.id.anr_item)
    public void onANR() {
        scheduleFreeze(false);
    }

    @OnClick(R.id.delayed_anr_item)
    public void onDelayedANR() {
        scheduleFreeze(true);
    }

    @OnClick(R.id.native_web_view_crash_item)
    public void onWebViewCrashWithoutRecovering() {
        // This only records the crash mode; the crash itself happens later, when other code reads
        // this setting. Finishing the activity closes the panel so that code can run.
        webViewCrashHelper.setWebViewCrashType(DebugParams.WebViewCrashType.WITHOUT_RECOVERING);
        Toast.makeText(context, "WebView will crash when banner is appeared", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @OnLongClick(R.id.native_web_view_crash_item)
    public void onLonClickWebViewCrashWithoutRecovering() {
        webViewCrashHelper.setWebViewCrashType(DebugParams.WebViewCrashType.WITHOUT_RECOVERING_DELAYED);
        Toast.makeText(context, "WebView will crash when banner is appeared after 3 sec", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @OnClick(R.id.recover_native_web_view_crash_item)
    public void onWebViewCrashWithRecovering() {
        webViewCrashHelper.setWebViewCrashType(DebugParams.WebViewCrashType.WITH_RECOVERING);
        Toast.makeText(context, "WebView will crash but it recovers when banner is appeared", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    private void scheduleFreeze(boolean isDelayed) {
        Object lock = new Object();
        // With isDelayed the freeze starts 10000 ms after the click, otherwise after 1000 ms; for
        // example, onDelayedANR freezes about 10 s after the tap.
        mainHandler.postDelayed(() -> freezeApp(lock), isDelayed ? 10000 : 1000);
    }

    // A worker thread holds the lock while the main thread waits for it, causing an ANR
    private void freezeApp(Object lock) {
        Toast.makeText(context, "App will freeze now", Toast.LENGTH_SHORT).show();
        // The worker is started before unfreezeApp is posted, so by the time the main thread runs
        // the posted task the worker has normally taken the lock.
        new Thread(() -> blockThreadWhileLocked(lock)).start();
        mainHandler.post(() -> unfreezeApp(lock));
    }

    private static void blockThreadWhileLocked(Object lock) {
        synchronized (lock) {
            // Two sleeps of 8000 ms hold the lock for about 16 s, well over the 5 s input timeout
            // that makes Android report an ANR. An interrupt is swallowed and only cuts the
            // current sleep short.
            for (int i = 0; i < 2; i++) {
                try {
                    Thread.sleep(8000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void unfreezeApp(Object lock) {
        // This runs on the main thread and blocks here until the worker releases the lock, so this
        // toast only shows once the freeze is over.
        synchronized (lock) {
            Toast.makeText(context, "App will unfreeze now", Toast.LENGTH_SHORT).show();
        }
    }
}
