/*
 * Gives static helpers that query Android system services through the application context: a
 * low-RAM check and a lookup of the current process name.
 */
package co.`3`

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.core.app.ActivityManagerCompat
import co.`milavia`.bricks.utils.SdkUtil
import kotlin.jvm.JvmStatic

object SystemUtils {

    @Suppress("unused")
    @Deprecated("Inject services using DI", ReplaceWith("@Inject"))
    @JvmStatic
    fun <T : Any> getSystemService(context: Context, name: String): T? {
        // The cast is unchecked, so asking for the wrong type `T` only fails later, where the
        // result is used as `T`.
        @Suppress("UNCHECKED_CAST")
        return context.applicationContext.getSystemService(name) as T?
    }

    /**
     * Returns false when the ActivityManager service is unavailable, rather than guessing.
     */
    fun detectLowEndDevice(context: Context): Boolean = getSystemService<ActivityManager>(context, Context.ACTIVITY_SERVICE)?.let {
        ActivityManagerCompat.isLowRamDevice(it)
    } ?: false

    @Suppress("unused")
    fun getProcessName(context: Context): String? {
        try {
            // On Android P and newer, the name comes straight from `Application.getProcessName()`
            // without needing the service.
            if (SdkUtil.gePie()) return Application.getProcessName()
            val activityManager = getSystemService<ActivityManager>(context, Context.ACTIVITY_SERVICE) ?: return null
            // On older versions, the running processes are searched for the entry whose pid
            // matches this process.
            val processes = activityManager.runningAppProcesses ?: return null
            val pid = Process.myPid()
            for (info in processes) {
                if (info.pid == pid) {
                    return info.processName
                }
            }
        } catch (e: SecurityException) {
            // suppress SecurityException
        }
        // Reached when no process matches, or when a SecurityException was swallowed above.
        return null
    }
}
