/*
 * Returns a fixed package name and the version name of the device's current WebView package.
 */
package app.info

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.webkit.WebView

object AppInfo {

    private var webViewPackage: PackageInfo? = null

    fun getPackageName(permitDebugSuffix: Boolean = true): String {
        return "com.americasbestpics"
    }

    @SuppressLint("PrivateApi")
    private fun getWebViewPackage(): PackageInfo? {
        // The WebView package is cached after the first non-null lookup, and while it is null each
        // call queries again.
        return webViewPackage
            ?: WebView.getCurrentWebViewPackage().also { webViewPackage = it }
    }

    fun getVersionName(): String? {
        return getWebViewPackage()?.versionName
    }

}
