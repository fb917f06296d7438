/*
 * Decides whether an intent about to be started comes from an ad, judged against the ad network
 * shown last. checkIfIntentShady runs its checks in order and returns on the first match, using
 * getUrlFromIntent to pull a URL out of web intents so it can scan it for tracking parameters.
 * isAdWebView checks a class name on its own. The object keeps only fixed lists and holds no state
 * between calls.
 */
package mobi.garlavel.ads.utils

import android.content.Intent
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import java.util.Locale

object WatchdogAdUtils {
    @VisibleForTesting
    val adPackages: List<String> = listOf(
            "com.inmobi",
            "com.google.android.gms.ads",
            "com.smaato",
            "com.amazon.device.ads",
            "com.fyber.inneractive",
            "com.facebook",
            "com.my.target",
            "co.milavia.bricks.ads.miteza",
            "com.miteza",
            "com.applovin"
    )

    /**
     * Matched by exact full class name in isAdWebView, while adPackages entries match as prefixes.
     */
    private val adWebViewActivities: List<String> = listOf(
            "com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity",
            "com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity",
            "com.my.target.common.MyTargetActivity",
            "com.miteza.webview.MiteZaBrowser"
    )

    @VisibleForTesting
    const val INNERACTIVE_URL_KEY = "extra_url"

    @JvmStatic
    private fun isAdIntent(intent: Intent): Boolean {
        // look for our internal ad signature
        if (intent.hasExtra("miteza-dsp-creative-id")) {
            return true
        }

        // look for known ad-package prefixes
        val packageName = intent.component?.className?.lowercase(Locale.getDefault())
        if (!packageName.isNullOrEmpty()) {
            for (prefix in adPackages) {
                if (packageName.startsWith(prefix)) {
                    return true
                }
            }
        }

        return false
    }

    @JvmStatic
    private fun isWebIntent(intent: Intent): Boolean {
        val action = intent.action
        return !TextUtils.isEmpty(action) && (action == Intent.ACTION_VIEW || action == Intent.ACTION_WEB_SEARCH || action == Intent.ACTION_CHOOSER)
    }

    @JvmStatic
    private fun isLauncherIntent(intent: Intent): Boolean {
        val action = intent.action
        return !TextUtils.isEmpty(action) && action == Intent.ACTION_MAIN && intent.component != null
    }

    @JvmStatic
    fun checkIfIntentShady(intent: Intent, fromApplication: Boolean, lastShownAdNet: String?): IntentStatus {
        // no ad network has been shown, so nothing to check
        if (lastShownAdNet.isNullOrEmpty()) {
            return IntentStatus.TRUSTED
        }

        // launcher intents with an explicit component are trusted
        if (isLauncherIntent(intent)) {
            return IntentStatus.TRUSTED
        }

        // check if it looks like an ad
        if (isAdIntent(intent)) {
            return IntentStatus.AD
        }

        // not an ad component, so check whether the URL carries any ad tracking parameters
        if (isWebIntent(intent)) {
            val urlFromIntent = getUrlFromIntent(intent)?.lowercase(Locale.ROOT)
            if (urlFromIntent != null) {
                // These are plain substring tests, so a URL whose query holds pref=1 also counts
                // as an ad, since it contains ref=.
                if (urlFromIntent.contains("referrer") ||
                        urlFromIntent.contains("ref=") ||
                        urlFromIntent.contains("utm_source") ||
                        urlFromIntent.contains("utm_campaign")) {
                    return IntentStatus.AD
                }
            }

            // it looks normal, but if it comes from the application, flag it as a possible ad
            return if (fromApplication) {
                IntentStatus.POSSIBLE_AD
            }
            else {
                IntentStatus.UNDECIDED
            }
        }

        // Reached by intents that are neither launcher, ad nor web intents.
        return IntentStatus.UNKNOWN
    }

    @JvmStatic
    fun getUrlFromIntent(intent: Intent): String? {
        val dataUrl = intent.data
        // Intent data wins over the URL extra, which wins over the inneractive extra; with none of
        // them present the result is null.
        return if (dataUrl != null) {
            dataUrl.toString()
        }
        else if (intent.hasExtra("URL")) {
            intent.getStringExtra("URL")
        }
        else if (intent.hasExtra(INNERACTIVE_URL_KEY)) {
            intent.getStringExtra(INNERACTIVE_URL_KEY)
        }
        else null
    }

    @JvmStatic
    fun isAdWebView(className: String): Boolean {
        return adWebViewActivities.contains(className)
    }

    enum class IntentStatus {
        UNKNOWN,
        UNDECIDED,
        TRUSTED,
        AD,
        POSSIBLE_AD
    }

}
