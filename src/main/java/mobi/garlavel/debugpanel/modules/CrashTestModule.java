package mobi.garlavel.debugpanel.modules;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import butterknife.OnClick;
import butterknife.OnLongClick;

import b3.DebugToaster;

import com.americasbestpics.R;

import k.NativeCrasher;

import mobi.garlavel.debugpanel.WebViewCrashHelper;

import nj.DebugModule;

/**
 * Debug panel module whose buttons deliberately crash or freeze this app, so crash and ANR
 * reporting can be exercised on demand.
 */
public class CrashTestModule extends DebugModule {

    private final NativeCrasher crashHelper;
    private final WebViewCrashHelper webViewCrashHelper;
    private final Context context;
    private final Activity activity;
    private final Handler mainHandler;

    public CrashTestModule(
            Activity activity,
            NativeCrasher crashHelper,
            WebViewCrashHelper webViewCrashHelper) {
        // Toasts use the application context so they can still be shown after the activity is
        // finished below.
        context = activity.getApplicationContext();

        this.crashHelper = crashHelper;
        this.activity = activity;
        // The freeze callbacks run on the main looper, so the UI thread is the one blocked,
        // whichever thread schedules them.
        mainHandler = new Handler(Looper.getMainLooper());

        this.webViewCrashHelper = webViewCrashHelper;
    }

    @OnClick(R.id.runtime_crash_item)
    public void onRuntimeCrash() {
        throw new RuntimeException();
    }

    @OnClick(R.id.runtime_crash_item_worker_thread)
    public void onRuntimeCrashWorkerThread() {
        // Throws on a new thread, so the exception reaches that thread's uncaught handler instead
        // of the main thread.
        new Thread(CrashTestModule::throwRuntimeException).start();
    }

    private static void throwRuntimeException() {
        throw new RuntimeException();
    }

    @OnClick(R.id.native_crash_item)
    public void onNativeCrash() {
        crashHelper.crash();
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
        webViewCrashHelper.setCrashMode(WebViewCrashHelper.WebViewCrashMode.WITHOUT_RECOVERING);
        DebugToaster.getInstance().show(context, "WebView will crash when banner is appeared");
        // Only the crash mode is set here; the crash itself happens later, once a banner appears.
        activity.finish();
    }

    @OnLongClick(R.id.native_web_view_crash_item)
    public void onLonClickWebViewCrashWithoutRecovering() {
        webViewCrashHelper.setCrashMode(WebViewCrashHelper.WebViewCrashMode.WITHOUT_RECOVERING_DELAYED);
        DebugToaster.getInstance().show(context, "WebView will crash when banner is appeared after 3 sec");
        activity.finish();
    }

    @OnClick(R.id.recover_native_web_view_crash_item)
    public void onWebViewCrashWithRecovering() {
        webViewCrashHelper.setCrashMode(WebViewCrashHelper.WebViewCrashMode.WITH_RECOVERING);
        DebugToaster.getInstance().show(context, "WebView will crash but it recovers when banner is appeared");
        activity.finish();
    }

    private void scheduleFreeze(boolean isDelayed) {
        Object lock = new Object();
        // Freezing starts 1000 ms after the click, or 10000 ms for the delayed variant. Each call
        // gets its own lock, so two freezes never wait on each other.
        mainHandler.postDelayed(() -> freezeApp(lock), isDelayed ? 10000 : 1000);
    }

    // A worker thread holds the lock while the main thread waits for it, causing an ANR
    private void freezeApp(Object lock) {
        DebugToaster.getInstance().show(context, "App will freeze now");
        new Thread(() -> blockThreadWhileLocked(lock)).start();
        // Posted rather than called directly, so it runs after this callback returns. If the
        // worker has not taken the lock by then, the main thread gets it at once and no freeze
        // happens.
        mainHandler.post(() -> unfreezeApp(lock));
    }

    private static void blockThreadWhileLocked(Object lock) {
        synchronized (lock) {
            // Two 8000 ms sleeps hold the lock for about 16 s in total. An interrupt cuts short
            // only the current sleep, and the loop goes on.
            for (int i = 0; i < 2; i++) {
                try {
                    Thread.sleep(8000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void unfreezeApp(Object lock) {
        // Blocks the main thread until the worker releases the lock.
        synchronized (lock) {
            DebugToaster.getInstance().show(context, "App will unfreeze now");
        }
    }
}
