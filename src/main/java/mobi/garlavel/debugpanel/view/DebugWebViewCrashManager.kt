/*
 * Listens for banner impressions and, when a debug WebView crash type is set, loads CRASHED_URL in
 * a new WebView to trigger the chosen crash. attach must be called to register the listener. Each
 * shown banner consumes the setting by resetting it to NONE, so one chosen type fires at most
 * once.
 */
package mobi.garlavel.debugpanel.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import javax.inject.Inject
import mobi.garlavel.debugpanel.DebugParams
import mobi.garlavel.di.scope.ActivityScope

/**
 * This class is required to demonstrate immediate and delayed WebView crashes
 */
@ActivityScope
class DebugWebViewCrashManager @Inject constructor(
    private val activity: Activity,
    private val debugParams: DebugParams,
    private val adManager: BannerAdManagerBase
) : BannerAdListener {

    fun attach() {
        adManager.addBannerAdListener(this)
    }

    override fun onBannerShown(adAnalyticData: AdAnalyticData) {
        when (debugParams.webViewCrashType) {
            DebugParams.WebViewCrashType.WITH_RECOVERING -> {
                val webView = WebView(activity)
                webView.webViewClient = object : WebViewClient() {
                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?
                    ): Boolean {
                        // Returning true tells the platform the app handled the lost render
                        // process, so the app keeps running; the other cases install no such
                        // client.
                        return true
                    }
                }
                webView.loadUrl(CRASHED_URL)
            }
            DebugParams.WebViewCrashType.WITHOUT_RECOVERING -> {
                WebView(activity).loadUrl(CRASHED_URL)
            }
            DebugParams.WebViewCrashType.WITHOUT_RECOVERING_DELAYED -> {
                // Posted to the main looper with a 3000 ms delay. The type is reset below right
                // away, not when this runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    WebView(activity).loadUrl(CRASHED_URL)
                }, 3000)
            }
            else -> {}
        }
        debugParams.webViewCrashType = DebugParams.WebViewCrashType.NONE
    }

    private companion object {
        @Deprecated("")
        const val CRASHED_URL = "chrome://crash"
    }

}
