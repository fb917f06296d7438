/*
 * Web view that forwards its Android callbacks to a BaseMraidView controller, which holds the
 * shared state. Configuration changes refresh the controller's displayMetrics. Layout passes do
 * work only when this view is the controller's mainWebView: they refresh the viewport, run a
 * one-time rect setup and deliver a pending ready notification. Display and visibility handling
 * run only when MRAID is enabled.
 */
package mraid

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.mopub.mobileads.BaseWebView

internal class MraidWebView(val controller: BaseMraidView, context: Context) : BaseWebView(context) {
    val TAG = "MRAIDView-WebView"

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (controller.isMraidEnabled) {
            // From Android R the context's own display is used, and older releases read the
            // WindowManager default display; either way the metrics are written into
            // controller.displayMetrics in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                controller.context!!.display!!.getMetrics(controller.displayMetrics)
            } else {
                val display = (controller.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                if (display != null) {
                    display.getMetrics(controller.displayMetrics)
                }
            }
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        controller.run {
            // Only the web view that is currently shown drives layout and ready handling
            val loadedInSelf = this@MraidWebView == mainWebView
            Log.w("Example-MRAID", "[s] onLayoutWebView ${if (this@MraidWebView == secondWebView) "1" else "2" } $loadedInSelf ($state) $changed $left $top $right $bottom")
            if (loadedInSelf) {
                if (state == 0 || state == 1) {
                    refreshViewport()
                    updateLayoutState()
                }
                // Runs once per controller: the first layout copies maxRect into a new Rect, so
                // currentRect and maxRect are separate objects, and it calls applyMaxRect only
                // when the two differed.
                if (!isLayoutSetup) {
                    isLayoutSetup = true
                    if (isMraidEnabled && (currentRect != maxRect)) {
                        currentRect = Rect(maxRect)
                        applyMaxRect()
                    }
                }

                // isReadyPending is cleared first so later layouts do not repeat this block; a
                // state change fires before the ready script if none has fired yet, and progress
                // 100 and readyCallback happen even with MRAID off.
                if (isReadyPending) {
                    isReadyPending = false
                    if (isMraidEnabled) isReadyNotified = true
                    if (!isStateFired) fireStateChangeEvent()
                    if (isMraidEnabled) {
                        injectJs("mraid.fireReadyEvent();")
                        if (shouldFireReady) fireReadyEvent()
                    }
                    setProgress(100)
                    readyCallback?.onReady()
                }
            }
        }
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (controller.isMraidEnabled) {
            BaseMraidView.applyVisibility(controller, visibility)
        }
    }

    public override fun onWindowVisibilityChanged(windowVisibility: Int) {
        super.onWindowVisibilityChanged(windowVisibility)
        // The view's own visibility is passed on, not windowVisibility.
        val localVisibility = visibility
        if (controller.isMraidEnabled) {
            BaseMraidView.applyVisibility(controller, localVisibility)
        }
    }
}
