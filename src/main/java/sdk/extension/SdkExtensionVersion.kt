/*
 * Gives the AD_SERVICES SDK extension version, or 0 below Android R, where SdkExtensions does not
 * exist.
 */
package sdk.extension

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkExtensionVersion {
    fun getSdkExtensionsVersion(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionHolder.extensionVersion
        } else {
            0
        }
    }

    /**
     * Keeps the SdkExtensions call behind the R check in getSdkExtensionsVersion. The getter
     * queries the version again on each access.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private object ExtensionHolder {
        val extensionVersion: Int
            get() = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
    }
}
