/*
 * Answers permission questions for the running app by wrapping the ContextCompat and
 * ActivityCompat checks. It also picks which storage, media or notification permission applies,
 * based on the SDK level reported by VersionUtils. Every grant check goes through
 * isPermissionGranted, so the version branches only decide which permission names to test and when
 * to skip testing entirely.
 */
package app.util2

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util2.VersionUtils.isQOrLater
import app.util2.VersionUtils.isTiramisuOrLater

/**
 * A utility object that provides convenient methods to check app permissions
 */

object PermissionUtils {

    /**
     * Simply negates the rationale check, so canAskForPermission ends up equal to
     * shouldShowRequestPermissionRationale itself.
     */
    fun isPermissionPermanentlyDenied(activity: Activity, permission: String): Boolean =
        !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun canAskForPermission(activity: Activity, permission: String): Boolean =
        !isPermissionPermanentlyDenied(activity, permission)

    /**
     * Checks whether user has granted a permission
     */
    fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        // Both arguments are nullable for Java callers but required here, so a null throws
        // NullPointerException before any check runs.
        context!!
        permission!!
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean {
        val pi =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        // Compares against the permissions the package declares, not the ones granted, so this can
        // be true while nothing is granted; an empty vararg returns true.
        return pi.requestedPermissions.toList().containsAll(permissions.toList())
    }

    @JvmStatic
    fun getStoragePermission(): String {
        // From Q on the read permission is returned; before Q, the write permission.
        return if (isQOrLater()) {
            READ_EXTERNAL_STORAGE
        } else {
            WRITE_EXTERNAL_STORAGE
        }
    }

    @JvmStatic
    fun hasWriteStoragePermission(context: Context?): Boolean {
        // On Q and later this returns true without checking anything.
        return if (isQOrLater()) {
            true
        } else {
            isPermissionGranted(context, WRITE_EXTERNAL_STORAGE)
        }
    }

    @JvmStatic
    fun hasReadStoragePermission(context: Context?): Boolean {
        // Tiramisu and later need both the image and the video permission; if only one is granted,
        // the result is false.
        return if (isTiramisuOrLater()) {
            isPermissionGranted(context, READ_MEDIA_IMAGES) &&
                isPermissionGranted(context, READ_MEDIA_VIDEO)
        } else {
            isPermissionGranted(context, READ_EXTERNAL_STORAGE)
        }
    }

    fun hasNotificationPermission(context: Context): Boolean {
        // Below Tiramisu there is no runtime notification grant to check, so this returns true.
        return if (!isTiramisuOrLater()) {
            true
        } else {
            isPermissionGranted(context, POST_NOTIFICATIONS)
        }
    }
}
