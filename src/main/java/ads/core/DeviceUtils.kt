/*
 * Computes device-dependent values for the ads code: cache sizes scaled from disk and heap limits,
 * the current screen orientation, the real display size and a permission check. Nothing is stored,
 * and each call reads system services from the Context or Activity it is given. The private
 * mapOrientation turns a display rotation plus a configuration orientation into an ActivityInfo
 * constant, and both getScreenOrientation and lockOrientation use it. Disk and heap lookups that
 * fail report through SoftAssert and fall back to a fixed size rather than throw.
 */
package ads.core

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.os.StatFs
import android.view.Surface
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.assertion.SoftAssert
import com.miteza.util.Preconditions
import com.mopub.common.CreativeOrientation
import java.io.File
import kotlin.math.max
import kotlin.math.min

@Suppress("MagicNumber")
object DeviceUtils {

    @JvmStatic
    fun getDiskCacheSize(dir: File) = computeDiskCacheSize(dir)

    // 2% of the total disk space, kept between 5 MB and 10 MB
    @JvmStatic
    fun computeDiskCacheSize(dir: File, minSize: Long = 5L * 1024 * 1024): Long {
        var size = minSize

        try {
            // Creates the directory if it is missing, because StatFs needs an existing path.
            dir.mkdir()

            val statFs = StatFs(dir.absolutePath)
            // Total block count times block size is the volume size in bytes, and dividing by 50
            // takes 2%, so a 32 GB volume gives about 655 MB before clamping.
            size = statFs.blockCountLong * statFs.blockSizeLong / 50
        } catch (e: IllegalArgumentException) {
            SoftAssert.fail("Unable to calculate 2% of available disk space, defaulting to minimum")
        }

        // Clamps to the 5 MB to 10 MB range: the 655 MB example becomes 10 MB, and a 256 MB volume
        // gives about 5.12 MB, which is kept.
        return max(min(size, 10L * 1024 * 1024), 5L * 1024 * 1024)
    }

    @JvmStatic
    fun getScreenOrientation(activity: Activity): Int {
        val rotation = activity.windowManager.defaultDisplay.rotation
        val orientation = activity.resources.configuration.orientation

        return mapOrientation(rotation, orientation)
    }

    /**
     * Portrait with rotation 90 or 180 counts as reverse portrait, and landscape with 180 or 270
     * counts as reverse landscape, so ORIENTATION_LANDSCAPE with ROTATION_270 yields
     * SCREEN_ORIENTATION_REVERSE_LANDSCAPE. Any other configuration orientation reports a soft
     * failure and answers portrait.
     */
    private fun mapOrientation(rotation: Int, orientation: Int) =
            when {
                Configuration.ORIENTATION_PORTRAIT == orientation -> {
                    if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180) {
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                Configuration.ORIENTATION_LANDSCAPE == orientation -> {
                    if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) {
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
                else -> {
                    SoftAssert.fail("Unknown screen orientation. Defaulting to portrait")
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

    /**
     * Fixes the activity to the creative's orientation but keeps the reverse variant when the
     * device is already in it, so a device held in reverse landscape stays there instead of being
     * turned over.
     */
    @JvmStatic
    @Suppress("BooleanPropertyNaming")
    fun lockOrientation(activity: Activity, creativeOrientation: CreativeOrientation) {
        val context = activity.applicationContext
        // Returns without touching the activity when either validate call returns false.
        if (!Preconditions.NoThrow.validate(creativeOrientation) || !Preconditions.NoThrow.validate(activity)) {
            return
        }

        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        val orientation = activity.resources.configuration.orientation
        val current = mapOrientation(rotation, orientation)
        var requested: Int

        if (CreativeOrientation.PORTRAIT == creativeOrientation) {
            requested = if (ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT == current) {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else if (CreativeOrientation.LANDSCAPE == creativeOrientation) {
            requested = if (ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE == current) {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            // Any orientation other than PORTRAIT or LANDSCAPE hands control back to the sensor.
            requested = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        activity.requestedOrientation = requested
    }

    @JvmStatic
    fun getMemoryCacheSize(context: Context): Int {
        val am = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var maxMemory = am.memoryClass

        try {
            // When hasFlag reports FLAG_LARGE_HEAP in the app's flags, the larger heap class is
            // used, and any exception keeps the normal class.
            if (ImmersiveModeHelper.hasFlag(context.applicationInfo.flags, ApplicationInfo.FLAG_LARGE_HEAP)) {
                maxMemory = am.largeMemoryClass
            }
        } catch (e: Exception) {
            SoftAssert.fail("Unable to determine large heap size.", e)
        }

        // The heap class is in megabytes and the integer division comes first: 64 gives 8 MB, 60
        // gives 7 MB, and 256 gives 32 MB, which the cap cuts to 10 MB.
        return min(10 * 1024 * 1024, maxMemory / 8 * 1024 * 1024)
    }

    fun getScreenSize(context: Context): Point {
        val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()

        display.getRealSize(size)

        return size
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        Preconditions.checkNotNull(context)
        Preconditions.checkNotNull(permission)

        // Any exception from the check counts as the permission not being granted.
        return try {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } catch (ignored: Exception) {
            false
        }
    }
}
