/*
 * Reads the process's memory state, logs its importance under the AppInit tag and then returns
 * false on every call. Before that it walks the app's tasks, reading each top activity's class
 * name and comparing it with the configured splash activity and the start and fullscreen
 * notification activities.
 */
package mobi.garlavel.util

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.splash.StartActivity
import timber.log.Timber

internal fun Context.isAsyncCreateEnabled(): Boolean {
    fun printLog(text: String) = Timber.tag("AppInit").i(text)
    // Throws NullPointerException if the ActivityManager service is unavailable.
    val activityManager = ContextCompat.getSystemService(this, ActivityManager::class.java)!!
    val splashActivities = listOf(
        ConfigProvider.currentConfig.splash.splashActivityClass.name,
        StartActivity::class.java.name,
        FullscreenNotificationActivity::class.java.name,
        FullscreenBubbleNotificationActivity::class.java.name
    )
    // Looks for a task whose top activity is not a splash activity; the result is not used
    for (recentTask in activityManager.appTasks) {
        // Any exception from taskInfo, or a missing top activity, yields null, and that task is
        // skipped.
        val topActivity = runCatching { recentTask.taskInfo.topActivity?.className }.getOrNull()
        if (topActivity.isNullOrEmpty() || topActivity in splashActivities) {
            continue
        }
        break
    }
    val processInfo = ActivityManager.RunningAppProcessInfo()
    // Fills processInfo in place, so importance only holds a real value after this call.
    ActivityManager.getMyMemoryState(processInfo)
    printLog("Process create importance = ${processInfo.importance}")
    return false
}
