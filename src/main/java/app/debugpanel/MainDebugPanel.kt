/*
 * Main debug panel holding nine item views, an activity, a NativeCrashReporter and
 * WebViewCrashParams. On destroy every item view loses its click listener, the sixth and eighth
 * also lose their long-click listeners, and all nine references are cleared before the base
 * destroy.
 */
package app.debugpanel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.crash.NativeCrashReporter
import app.debug.WebViewCrashParams
import panel.BasePanel

class MainDebugPanel(
        private val activity: Activity,
        private val breakpadManager: NativeCrashReporter,
        private val debugParams: WebViewCrashParams
) : BasePanel() {

    private var firstItemView: View? = null
    private var secondItemView: View? = null
    private var thirdItemView: View? = null
    private var fourthItemView: View? = null
    private var fifthItemView: View? = null
    private var sixthItemView: View? = null
    private var seventhItemView: View? = null
    private var eighthItemView: View? = null
    private var ninthItemView: View? = null
    /**
     * This is read from the activity once, at construction, so it refers to the application
     * context rather than to the activity itself.
     */
    private val appContext: Context = activity.applicationContext
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        firstItemView?.setOnClickListener(null)
        secondItemView?.setOnClickListener(null)
        thirdItemView?.setOnClickListener(null)
        fourthItemView?.setOnClickListener(null)
        fifthItemView?.setOnClickListener(null)
        sixthItemView?.setOnClickListener(null)
        // Only the sixth and eighth views have long-click listeners removed, so any other view
        // given one needs a matching line here.
        sixthItemView?.setOnLongClickListener(null)
        seventhItemView?.setOnClickListener(null)
        eighthItemView?.setOnClickListener(null)
        eighthItemView?.setOnLongClickListener(null)
        ninthItemView?.setOnClickListener(null)
        firstItemView = null
        secondItemView = null
        thirdItemView = null
        fourthItemView = null
        fifthItemView = null
        sixthItemView = null
        seventhItemView = null
        eighthItemView = null
        ninthItemView = null
        super.onDestroy()
    }
}
