/*
 * Looks up the application icon of an installed package. It returns null for a null or empty name,
 * or when the package manager reports the package as not found.
 */
package mobi.garlavel.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object PkgManagerUtils {

    @JvmStatic
    fun getIconFromPackageName(context: Context, packageName: String?): Drawable? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        return try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
