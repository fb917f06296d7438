/*
 * Maps an outgoing intent to one of the labels "store", "browser", "webview" or "other app". Play
 * Store URLs are recognized from the data string before any resolution. Otherwise the activities
 * that can handle the intent decide the label.
 */
package mobi.garlavel.analytics.appleft.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import co.`milavia`.bricks.utils.SdkUtil

object AppLeaveIntentUtil {
    const val GARLAVEL_PACKAGE_NAME = "mobi.garlavel"

    @JvmStatic
    fun getLeaveTo(intent: Intent, context: Context): String {
        val dataString = intent.data?.toString().orEmpty()
        if (dataString.startsWith("market://")
            || dataString.startsWith("https://play.google.com")
            || dataString.startsWith("http://play.google.com")
        ) {
            return "store"
        }
        // With flags 0, an empty result skips both earlier branches, and Chrome is not found in
        // the else branch, so the label is "other app".
        val resolvers = context.packageManager.queryIntentActivities(intent, 0)
        return when {
            resolvers.size == 1 -> {
                resolvers.first().let {
                    when {
                        isChromeBrowser(it) -> "browser"
                        isPlayStore(it) -> "store"
                        // This is a prefix match, so any package whose name starts with
                        // GARLAVEL_PACKAGE_NAME counts as in-app webview.
                        isGarlavelPackage(it) -> "webview"
                        else -> "other app"
                    }
                }
            }
            // With zero or several resolvers, any instant app on Oreo or later wins over the
            // Chrome check below.
            SdkUtil.geOreo() && resolvers.filter { it.isInstantAppAvailable }.any() -> "other app"
            // with several resolvers, chrome among them means browser
            else -> {
                resolvers.any { isChromeBrowser(it) }
                        .let { if (it) "browser" else "other app" }
            }
        }
    }


    private fun isGarlavelPackage(resolveInfo: ResolveInfo): Boolean =
        resolveInfo.activityInfo.packageName.startsWith(GARLAVEL_PACKAGE_NAME)

    private fun isPlayStore(resolveInfo: ResolveInfo): Boolean {
        return resolveInfo.activityInfo.packageName == "com.android.vending"
    }

    private fun isChromeBrowser(resolveInfo: ResolveInfo):
            Boolean {
        return resolveInfo.activityInfo.packageName == "com.android.chrome"
    }
}
