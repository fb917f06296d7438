/*
 * While enabled, decorates WebViews with the crash handler as they are added to activity layouts.
 * Enabling registers activity callbacks through the ActivityTracker and schedules a background
 * pass over the current activity's content view. Each activity created later gets a hierarchy
 * listener on its content view; the listener decorates added WebViews and can attach a
 * WebViewRenderClient. Disabling unregisters the callbacks, and listeners already set stay on
 * their views.
 */
package app.launch

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import co.`milavia`.bricks.views.HierarchyTreeChangeListener
import app.util2.VersionUtils
import app.util2.contentView
import com.miteza.webview.WebViewCrashHandler
import executors.ThreadPools
import java.lang.ref.WeakReference
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WebViewTerminationManager(
    private val activityManager: ActivityTracker,
) {

    private val activityCallbacks = ActivityCallbacks()
    /**
     * One wrapped instance is shared by every content view the callbacks reach.
     */
    private val hierarchyListener = HierarchyTreeChangeListener.wrap(HierarchyListener())

    /**
     * The observable delegate means an assignment, not a read, registers or unregisters the
     * callbacks; it starts false with nothing registered.
     */
    private var callbacksEnabled: Boolean by EnabledObservableProperty(false)
    /**
     * Read as each WebView is added, so a change affects only WebViews added afterwards.
     */
    private var renderClientEnabled = false

    fun setEnabled(value: Boolean) {
        this.callbacksEnabled = value
    }

    fun setRenderClientEnabled(value: Boolean) {
        this.renderClientEnabled = value
    }

    private fun cleanUpView(view: View) {
        WebViewCrashHandler.decorateWebViewIn(view)
    }

    private fun applyRenderClient(webView: WebView) {
        // Needs both the flag and API 29, where setWebViewRenderProcessClient first exists.
        if (renderClientEnabled && VersionUtils.isQOrLater()) {
            webView.setWebViewRenderProcessClient(WebViewRenderClient())
        }
    }

    private fun scheduleViewCleanup(activity: Activity?) {
        if (activity != null) {
            val contentView = activity.contentView
            if (contentView != null) {
                // Weak so the queued task doesn't keep the content view alive if the activity goes
                // away first.
                val ref = WeakReference<View>(contentView)
                // The decoration runs off the main thread on the computation pool.
                ThreadPools.computationPool.submit { cleanUpViewAsync(ref, this) }
            }
        }
    }

    private inner class EnabledObservableProperty(
        initialValue: Boolean,
    ) : ObservableProperty<Boolean>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Do not fire callbacks if we already subscribed or unsubscribed
            if (oldValue == newValue) {
                return
            }

            if (newValue) {
                registerActivityCallbacks()
            } else {
                activityManager.unregisterLifecycleCallback(activityCallbacks)
            }
        }

        private fun registerActivityCallbacks() {
            activityManager.registerLifecycleCallback(
                activityCallbacks
            )
            // Covers an activity created before registration, whose onActivityCreated has already
            // passed.
            scheduleViewCleanup(activityManager.getCurrentActivity())
        }
    }

    private inner class ActivityCallbacks : ActivityLifecycleCallbacksAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val contentView: View? = activity.contentView
            // Only a ViewGroup reports added children; the wrapped listener also follows the
            // groups added below it.
            if (contentView is ViewGroup) {
                contentView.setOnHierarchyChangeListener(hierarchyListener)
            }
        }
    }

    private inner class HierarchyListener : ViewGroup.OnHierarchyChangeListener {

        override fun onChildViewAdded(parent: View, child: View) {
            // Only added WebViews are handled; any other child is ignored.
            if (child is WebView) {
                cleanUpView(child)
                applyRenderClient(child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            // no-op
        }
    }

    companion object {

        private fun cleanUpViewAsync(
            ref: WeakReference<View>,
            manager: WebViewTerminationManager,
        ) {
            val view = ref.get()
            // Does nothing if the view was collected before the task ran.
            if (view != null) {
                manager.cleanUpView(view)
            }
        }
    }
}
