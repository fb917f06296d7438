/*
 * Sets the app icon badge by broadcasting a count update, but only when the SAMSUNG_LAUNCHER
 * package provides a home activity. Otherwise it returns false, so BadgeInteractors moves on to
 * the next interactor.
 */
package badge.count

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class LauncherBadgeInteractor(
    private val context: Context
) : BadgeInteractor {

    private val packageManager: PackageManager = context.packageManager
    /**
     * Resolved once at construction. It is null when the package has no launch intent, and then
     * updateBadge always returns false.
     */
    private val launcherComponent: ComponentName? = packageManager.getLaunchIntentForPackage(context.packageName)?.component

    override fun updateBadge(newBadgeCount: Int): Boolean {
        val componentName = launcherComponent ?: return false

        // Returning true after the broadcast marks the count as handled, so no later interactor
        // runs.
        if (isSamsungLauncherDefault()) {
            sendBadgeBroadcast(newBadgeCount, componentName)
            return true
        }

        return false
    }

    private fun sendBadgeBroadcast(newBadgeCount: Int, componentName: ComponentName) {
        // The extras name the package and class of the launch activity and carry the count exactly
        // as passed in.
        val intent = Intent(INTENT_ACTION)
        intent.putExtra(INTENT_EXTRA_PACKAGE_NAME, componentName.packageName)
        intent.putExtra(INTENT_EXTRA_ACTIVITY_NAME, componentName.className)
        intent.putExtra(INTENT_EXTRA_BADGE_COUNT, newBadgeCount)
        context.sendBroadcast(intent)
    }

    private fun isSamsungLauncherDefault(): Boolean {
        val allHomeIntents = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
        }
        // True when any activity matching MAIN with CATEGORY_HOME belongs to SAMSUNG_LAUNCHER; the
        // query runs again on every update.
        return context.packageManager.queryIntentActivities(allHomeIntents, PackageManager.MATCH_DEFAULT_ONLY)
            .any { it.activityInfo.packageName == SAMSUNG_LAUNCHER }
    }

    companion object {

        private const val INTENT_ACTION = "com.sec.intent.action.BADGE_COUNT_UPDATE"
        private const val INTENT_EXTRA_PACKAGE_NAME = "badge_count_package_name"
        private const val INTENT_EXTRA_ACTIVITY_NAME = "badge_count_class_name"
        private const val INTENT_EXTRA_BADGE_COUNT = "badge_count"

        private const val SAMSUNG_LAUNCHER = "com.sec.android.app.launcher"

    }
}
