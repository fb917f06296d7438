/*
 * Sets the app icon badge on Samsung's launcher by sending a broadcast that names the app's launch
 * activity and the count. The launch component is resolved once, at construction. showBadge
 * returns false, so the facade moves on to the next interactor, when the app has no launch intent
 * or the Samsung launcher is not among the home activities.
 */
package mobi.garlavel.notifications.badge

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class SamsungOreoBadgeInteractor(private val context: Context) : NotificationBadgeInteractor {
    private val packageManager: PackageManager = context.packageManager
    private val componentName: ComponentName? =
        packageManager.getLaunchIntentForPackage(context.packageName)?.component

    override fun showBadge(count: Int): Boolean {
        val componentName = componentName ?: return false
        return when {
            !isSamsungLauncher() -> false
            else -> {
                sendBadgeBroadcast(count, componentName)
                true
            }
        }
    }

    /**
     * Looks at every activity that answers the home intent, not just the active one. It therefore
     * returns true whenever the Samsung launcher is installed, even if another launcher is in use.
     */
    private fun isSamsungLauncher(): Boolean {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
        }
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.any { it.activityInfo.packageName == "com.sec.android.app.launcher" }
    }

    /**
     * The extras give the package and class of the launch activity together with the count.
     * Delivery is never confirmed, so showBadge reports true as soon as the broadcast is sent.
     */
    private fun sendBadgeBroadcast(count: Int, componentName: ComponentName) {
        val intent = Intent("com.sec.intent.action.BADGE_COUNT_UPDATE").apply {
            putExtra("badge_count_package_name", componentName.packageName)
            putExtra("badge_count_class_name", componentName.className)
            putExtra("badge_count", count)
        }
        context.sendBroadcast(intent)
    }
}
