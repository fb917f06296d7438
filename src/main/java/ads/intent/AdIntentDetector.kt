/*
 * Sorts an outgoing Intent into one of five AdIntentKind values, based on whether an ad network
 * was just shown and on what the intent targets. classifyIntent returns TRUSTED when no ad network
 * name is given or the intent is a main launch. Otherwise it checks, in order, for an ad SDK
 * component or the creative-id extra, then for a view-type action whose URL carries tracking
 * parameters. The URL comes from extractUrl, which prefers the data URI over the "URL" and
 * "extra_url" extras. isBrowserActivity is a separate exact-name lookup and is not used by
 * classifyIntent.
 */
package ads.intent

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import java.util.Locale

object AdIntentDetector  {

    /**
     * Prefixes compared with startsWith against the lowercased component class name, so entries
     * must stay lowercase; for example "com.applovin.adview.AppLovinFullscreenActivity" lowercases
     * to a string that starts with "com.applovin".
     */
    private val adSdkPackages: List<String> = listOf(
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
     * Full class names matched exactly and case-sensitively by isBrowserActivity.
     */
    private val browserActivities: List<String> = listOf(
        "com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity",
        "com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity",
        "com.my.target.common.MyTargetActivity",
        "com.miteza.webview.MiteZaBrowser"
    )

    @JvmStatic
    fun classifyIntent(intent: Intent, fromApplication: Boolean, lastShownAdNet: String?): AdIntentKind {
        return if (!lastShownAdNet.isNullOrEmpty() && !isMainLaunch(intent)) {
            if (isAdBrowserIntent(intent)) {
                AdIntentKind.AD
            } else if (isViewIntent(intent)) {
                // The URL may come from the data URI or from one of the two extras, in that order.
                val tail = extractUrl(intent)
                if (tail != null) {
                    val lowercase = tail.lowercase(Locale.ROOT)
                    // Tracking parameters in the URL mark it as an ad click
                    if (lowercase.contains("referrer")
                        || lowercase.contains("ref=")
                        || lowercase.contains("utm_source")
                        || lowercase.contains("utm_campaign")
                    ) {
                        // Returns directly from inside the if-expression, skipping the
                        // fromApplication choice below.
                        return AdIntentKind.AD
                    }
                }
                // A view intent without tracking parameters is only POSSIBLE_AD when it came from
                // the application, otherwise UNDECIDED.
                if (fromApplication) AdIntentKind.POSSIBLE_AD else AdIntentKind.UNDECIDED
            } else {
                // Neither an ad SDK target nor a view-type action.
                AdIntentKind.UNKNOWN
            }
        } else {
            AdIntentKind.TRUSTED
        }
    }

    @JvmStatic
    fun extractUrl(intent: Intent): String? {
        // The data URI wins even when the "URL" or "extra_url" extras are also present.
        val data: Uri? = intent.data
        return if (data != null) {
            data.toString()
        } else if (intent.hasExtra("URL")) {
            intent.getStringExtra("URL")
        } else if (intent.hasExtra("extra_url")) {
            intent.getStringExtra("extra_url")
        } else {
            null
        }
    }

    private fun isAdBrowserIntent(intent: Intent): Boolean {
        // The creative-id extra alone marks the intent as an ad browser intent, whatever its
        // component.
        if (!intent.hasExtra("miteza-dsp-creative-id")) {
            // Implicit intents have no component, so without the extra they are never treated as
            // ad browser intents.
            val str = intent.component?.className?.lowercase(Locale.ROOT)
            if (str == null || str.isEmpty()) {
                return false
            }
            return adSdkPackages.any { pkg ->
                str.startsWith(pkg)
            }
        }
        return true
    }

    @JvmStatic
    fun isBrowserActivity(className: String): Boolean {
        return browserActivities.contains(className)
    }

    private fun isViewIntent(intent: Intent): Boolean {
        val action: String? = intent.action
        // ACTION_CHOOSER counts as a view intent here, alongside ACTION_VIEW and
        // ACTION_WEB_SEARCH.
        return !TextUtils.isEmpty(action) && (action == Intent.ACTION_VIEW || action == Intent.ACTION_WEB_SEARCH || action == Intent.ACTION_CHOOSER)
    }

    private fun isMainLaunch(intent: Intent): Boolean {
        val action: String? = intent.action
        // Needs an explicit component; an implicit ACTION_MAIN intent is not treated as a main
        // launch.
        return !TextUtils.isEmpty(action) && action == Intent.ACTION_MAIN && intent.component != null
    }

    enum class AdIntentKind {
        UNKNOWN,
        UNDECIDED,
        TRUSTED,
        AD,
        POSSIBLE_AD
    }
}
