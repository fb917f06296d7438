/*
 * Ad analytics listener that, when an ad is shown, passes the configured web view crash type and
 * the activity to the crasher.
 */
package app.elnobex

import android.app.Activity
import ads.core2.AdAnalyticData
import ads.core2.AdAnalyticsListener
import ads.core2.StatefulViewComponent
import app.debug.WebViewCrashParams
import app.debug.WebViewCrasher

class DebugAdListener(
    private val activity: Activity,
    private val debugParams: WebViewCrashParams,
    private val adManager: StatefulViewComponent,
    private val webViewCrashAdManager: WebViewCrasher
) : AdAnalyticsListener {

    override fun onShown(adAnalyticData: AdAnalyticData) {
        webViewCrashAdManager.triggerWebViewCrash(debugParams.webViewCrashType, activity)

        // Resetting to NONE means later shown ads pass NONE unless the type is set again.
        debugParams.webViewCrashType = WebViewCrashParams.WebViewCrashType.NONE
    }
}
