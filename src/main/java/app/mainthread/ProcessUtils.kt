package app.mainthread

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.annotation.Keep
import app.util2.VersionUtils

object ProcessUtils {
    /**
     * Returns the system service [name] of the application context, cast to [T].
     */
    @Keep
    @JvmStatic
    fun <T> getSystemService2(context: Context, name: String) = context.applicationContext.getSystemService(name) as T?

    /**
     * @return this process name. Could be null if any error
     */
    fun getProcessName(context: Context): String? = try {
        // Application.getProcessName exists from API 28.
        if (VersionUtils.isPieOrLater()) {
            Application.getProcessName()
        } else {
            val manager = getSystemService2<ActivityManager>(context, Context.ACTIVITY_SERVICE)
            // Null when the service is missing or no entry matches this pid. Only
            // SecurityException is caught, and other exceptions propagate.
            val processInfoList = manager?.runningAppProcesses ?: return null
            val pid = Process.myPid()
            processInfoList.find { it.pid == pid }?.processName
        }
    } catch (securityException: SecurityException) {
        null
    }
}
