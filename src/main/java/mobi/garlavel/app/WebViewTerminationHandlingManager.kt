/*
 * Hooks crash-handling WebViewClient decoration, and optionally a render-process client, into the
 * WebViews of activity view hierarchies. Setting enabled to true on Oreo or newer registers
 * ActivityWatcher and decorates the current activity's existing root on a background pool. From
 * then on, each created activity's root ViewGroup gets the shared hierarchy listener, which
 * decorates every WebView reported as added. The hung-terminate flag is read only when a WebView
 * is added, so changing it leaves WebViews already handled untouched.
 */
package mobi.garlavel.app

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.utils.SdkUtil
import co.`milavia`.bricks.utils.getRootView
import co.`milavia`.bricks.views.HierarchyTreeChangeListener
import com.mopub.common.renderhandler.WebViewClientHandleCrashesDecorator
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class WebViewTerminationHandlingManager(private val activityManager: ActivityManager) {
    /**
     * Read by applyRenderProcessClient at the moment a WebView is added, not when the flag
     * changes.
     */
    private var hungTerminateEnabled = false

    private val activityWatcher = ActivityWatcher()
    private val hierarchyListener =
        HierarchyTreeChangeListener.wrap(WebViewHierarchyDecorator())

    // Watches activities only while enabled and on Oreo or newer
    var enabled by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            // Any other case, including turning on below Oreo, takes the unregister branch.
            if (new && SdkUtil.geOreo()) {
                activityManager.registerLifecycleCallback(activityWatcher)
                // The current activity was created before the watcher was registered, so
                // onActivityCreated will not fire for it and its root is decorated here instead.
                decorateActivityRoot(activityManager.currentActivity)
            } else {
                activityManager.unregisterLifecycleCallback(activityWatcher)
            }
        }
    }

    var isHungTerminateEnabled: Boolean
        get() = hungTerminateEnabled
        set(hungTerminateEnabled) {
            this.hungTerminateEnabled = hungTerminateEnabled
        }

    private fun applyRenderProcessClient(webView: WebView) {
        // setWebViewRenderProcessClient exists only from API 29, hence the Q check on top of the
        // flag.
        if (hungTerminateEnabled && SdkUtil.geQ()) {
            val impl = ImplWebViewRenderProcessClient()
            webView.setWebViewRenderProcessClient(impl)
        }
    }

    private fun decorateView(root: View) {
        val webViewClientDecorator = WebViewClientHandleCrashesDecorator.get()
        webViewClientDecorator.decorateInHierarchy(root)
    }

    private fun decorateActivityRoot(activity: Activity?) {
        if (activity != null) {
            val rootView: View = activity.getRootView() ?: return
            // The queued task holds the root only weakly; if the view is collected before the task
            // runs, decoration is simply skipped.
            val ref = WeakReference(rootView)
            // The existing hierarchy is decorated off the main thread
            BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR.submit(Runnable { decorateViewFromRef(ref, this@WebViewTerminationHandlingManager) })
        }
    }

    private fun decorateViewFromRef(ref: WeakReference<View>, manager: WebViewTerminationHandlingManager) {
        val rootView = ref.get()
        if (rootView != null) {
            manager.decorateView(rootView)
        }
    }

    private inner class WebViewHierarchyDecorator : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) {
            if (child is WebView) {
                val webViewClientDecorator = WebViewClientHandleCrashesDecorator.get()
                webViewClientDecorator.decorateClientIfNeeded(child)
                applyRenderProcessClient(child)
            }
        }

        /**
         * Removal needs no handling; nothing applied on add is undone.
         */
        override fun onChildViewRemoved(parent: View, child: View) {
        }
    }

    inner class ActivityWatcher : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val rootView: View? = activity.getRootView()
            if (rootView is ViewGroup) {
                // A ViewGroup keeps a single hierarchy listener, so this replaces any listener
                // already set on the root.
                rootView.setOnHierarchyChangeListener(hierarchyListener)
            }
        }
    }

}
