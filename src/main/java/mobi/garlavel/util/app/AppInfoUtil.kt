/*
 * Reports the app id and the current WebView package version, caching the WebView package lookup
 * in process-wide state.
 */
package mobi.garlavel.util.app

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.webkit.WebView

object AppInfoUtil {
    private var packageInfo: PackageInfo? = null

    @SuppressLint("PrivateApi")
    private fun getWebViewPackage(): PackageInfo? {
        // Only a non-null result is kept, so a lookup that returned null is retried on the next
        // call.
        if (packageInfo != null) {
            return packageInfo
        }
        packageInfo = WebView.getCurrentWebViewPackage()
        return packageInfo
    }

    fun getAppId(permitDebugSuffix: Boolean = true): String {
        return "com.americasbestpics"
    }

    /**
     * Null when no WebView package is found.
     */
    fun getWebViewVersion(): String? = getWebViewPackage()?.versionName
}
