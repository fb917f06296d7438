/*
 * Classifies where an Intent will open and returns one of store, browser, webview or other app.
 * Play Store URLs are recognised by their prefix alone. Otherwise the package manager lists the
 * matching activities. A single match is labelled by its package, and several matches favour an
 * instant app, then Chrome.
 */
package openlink

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import app.util2.VersionUtils

object OpenTargetResolver {

    @JvmStatic
    fun resolveOpenTarget(intent: Intent, context: Context): String {
        // A missing data URI becomes an empty string, which matches no prefix and falls through to
        // the package query.
        val intentUrl = intent.data?.toString() ?: ""
        return if (intentUrl.startsWith("market://") ||
                intentUrl.startsWith("https://play.google.com") ||
                intentUrl.startsWith("http://play.google.com")) {
            "store"
        } else {
            val targetActivities = context.packageManager.queryIntentActivities(intent, 0)
            // Zero handlers take the else branch, where both filters find nothing and the result
            // is other app.
            if (targetActivities.size == 1) {
                val resolvedApp = targetActivities.first()
                // Checked in order Chrome, Play Store, then own package; a single match on
                // com.android.vending gives store.
                return if (isChromeBrowser(resolvedApp)) {
                    "browser"
                } else if (isPlayStore(resolvedApp)) {
                    "store"
                } else if (isOwnAppPackage(resolvedApp)) {
                    "webview"
                } else {
                    "other app"
                }
            } else {
                // an available instant app takes precedence over any browser
                if (VersionUtils.isOreoOrLater()) {
                    // isInstantAppAvailable exists only from API 26, hence the version guard.
                    val instantApps = targetActivities.filter { it.isInstantAppAvailable }
                    if (instantApps.isNotEmpty()) {
                        return "other app"
                    }
                }
                // With several handlers, any Chrome among them makes the result browser.
                val chromeApps = targetActivities.filter { isChromeBrowser(it) }
                return if (chromeApps.isNotEmpty()) {
                    "browser"
                } else {
                    "other app"
                }
            }
        }
    }

    private fun isChromeBrowser(resolveInfo: ResolveInfo) =
        resolveInfo.activityInfo.packageName == "com.android.chrome"

    /**
     * Any package starting with "mobi.garlavel" counts as this app and is reported as "webview".
     */
    private fun isOwnAppPackage(resolveInfo: ResolveInfo) =
        resolveInfo.activityInfo.packageName.startsWith("mobi.garlavel")

    private fun isPlayStore(resolveInfo: ResolveInfo) =
        resolveInfo.activityInfo.packageName == "com.android.vending"
}
