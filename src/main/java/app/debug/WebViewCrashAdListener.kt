/*
 * Acts only on onAdShowFailed: it passes the pending nextWebViewCrashType to WebViewCrasher and
 * then clears it to NONE.
 */
package app.debug

import android.app.Activity
import ads.nativead.AdEventListener
import ads.nativead.AdNetwork
import ads.nativead.NativeAdAdapter
import ads.nativead.NativeAdInfo

/**
 * Triggers the requested WebView crash on the ad event and resets the request.
 */
open class WebViewCrashAdListener(
        private val activity: Activity,
        private val debugParams: WebViewCrashParams,
        private val webViewCrashAdManager: WebViewCrasher
) : AdEventListener {
    override fun onAdShowFailed(
            eventNative: NativeAdAdapter,
            adType: AdNetwork,
            tierName: String,
            adCreativeIdBundle: NativeAdInfo?
    ) {
        webViewCrashAdManager.triggerWebViewCrash(debugParams.nextWebViewCrashType, activity)
        // Cleared after the trigger so one request fires only once; later failures pass NONE,
        // which WebViewCrasher ignores, until the type is set again.
        debugParams.nextWebViewCrashType = WebViewCrashParams.WebViewCrashType.NONE
    }
}
