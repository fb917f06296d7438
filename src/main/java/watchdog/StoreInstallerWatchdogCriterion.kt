/*
 * Decides whether an intent passes. It always passes when the watchdog feature is disabled;
 * otherwise it passes only when it does not target the app store by URL scheme, web host or store
 * package.
 */
package watchdog

import android.content.Intent
import app.experiments3.FeatureConfig

class StoreInstallerWatchdogCriterion(
    private val appFeaturesHelper: FeatureConfig
) {
    fun matches(intent: Intent): Boolean {
        return appFeaturesHelper.storeInstallerWatchdog.isDisabled || !isStoreIntent(intent)
    }

    private fun isStoreIntent(intent: Intent): Boolean {
        // A missing data URI becomes an empty string, which matches no prefix, so then only the
        // package and component checks can flag the intent.
        val url = intent.data?.toString().orEmpty()
        return url.startsWith("market://") ||
                url.startsWith("https://play.google.com") ||
                url.startsWith("http://play.google.com") ||
                intent.`package` == "com.android.vending" ||
                intent.component?.packageName == "com.android.vending"
    }
}
