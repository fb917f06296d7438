/*
 * Builds and launches intents. It checks whether a package is installed, builds a broadcast
 * PendingIntent to NotificationClosedReceiver carrying push details, and starts the pickers and
 * the cropper for a result. Each started activity uses a request code from PublishHelper, so its
 * result returns to the calling activity under that code. Image type and content type travel as
 * the extras arg.image.type and arg.content.type.
 */
package mobi.garlavel.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.annotation.StringRes
import java.util.Objects
import mobi.garlavel.app.Navigator
import mobi.garlavel.notifications.NotificationClosedReceiver
import mobi.garlavel.studio.pick.ChooseImageSourceActivity
import mobi.garlavel.studio.pick.ChooseVideoSourceActivity
import mobi.garlavel.studio.publish.PublishHelper

object IntentUtils {

    @JvmStatic
    fun isAppAvailable(context: Context, packageName: String): Boolean {
        return try {
            // Any installed package with that name counts. NameNotFoundException is the only
            // failure turned into false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun createDeleteIntent(
        context: Context,
        pushToken: String?,
        type: String,
        pushTypeId: String?,
        text: String?,
        pushCause: String?,
        issueType: String?,
        numOfBadges: Int?
    ): PendingIntent {
        val intent = Intent(context, NotificationClosedReceiver::class.java).apply {
            putExtra("PUSH_TOKEN", pushToken)
            putExtra("PUSH_TYPE", type)
            putExtra("PUSH_TYPE_ID", pushTypeId)
            putExtra("PUSH_TEXT", text)
            putExtra("PUSH_CAUSE", pushCause)
            putExtra("PUSH_ISSUE_TYPE", issueType)
            // The badge count extra is added only when given, so it is absent when null.
            numOfBadges?.let { putExtra("NUM_OF_BADGES", it) }
        }
        // pushToken is left out of the hash, so two calls that differ only in token share a
        // request code. With FLAG_UPDATE_CURRENT, the existing PendingIntent is reused and its
        // extras are replaced by the latest ones. Calls whose hashes differ get separate
        // PendingIntents.
        val requestCode = Objects.hash(type, pushTypeId, text, pushCause, issueType, numOfBadges)
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @JvmStatic
    fun openImageSourcePicker(
        activity: Activity,
        sources: ArrayList<Int>,
        @StringRes dialogTitleId: Int,
        imageType: Int,
        contentType: PublishHelper.ContentType
    ) {
        val intent = Intent(activity, ChooseImageSourceActivity::class.java).apply {
            putIntegerArrayListExtra(ChooseImageSourceActivity.ARG_SOURCES, sources)
            putExtra(ChooseImageSourceActivity.ARG_DIALOG_TITLE_ID, dialogTitleId)
            putExtra("arg.image.type", imageType)
            putExtra("arg.content.type", contentType)
        }
        // The chosen source comes back under CHOOSE_IMAGE_SOURCE_REQUEST_CODE; the allowed sources
        // travel as an integer list under ARG_SOURCES.
        activity.startActivityForResult(intent, PublishHelper.CHOOSE_IMAGE_SOURCE_REQUEST_CODE)
    }

    @JvmStatic
    fun openPickImageActivity(
        activity: Activity,
        activityClass: Class<*>,
        imageType: Int,
        contentType: PublishHelper.ContentType
    ) {
        val intent = Intent(activity, activityClass).apply {
            putExtra("arg.image.type", imageType)
            putExtra("arg.content.type", contentType)
        }
        // activityClass lets the caller choose which picker screen opens; its result returns under
        // PICK_IMAGE_REQUEST_CODE.
        activity.startActivityForResult(intent, PublishHelper.PICK_IMAGE_REQUEST_CODE)
    }

    @JvmStatic
    fun openVideoSourcePicker(activity: Activity, sources: ArrayList<Int>) {
        val intent = Intent(activity, ChooseVideoSourceActivity::class.java)
            .putIntegerArrayListExtra(ChooseVideoSourceActivity.ARG_SOURCES, sources)
        activity.startActivityForResult(intent, PublishHelper.PICK_VIDEO_REQUEST_CODE)
    }

    @JvmStatic
    fun openFreeCropper(
        activity: Activity,
        contentType: PublishHelper.ContentType,
        uri: Uri,
        cropGif: Boolean
    ) {
        // Navigator.openFreeCropper builds the intent; this method only adds CROP_REQUEST_CODE
        // when starting it.
        activity.startActivityForResult(Navigator.openFreeCropper(activity, contentType, uri, cropGif), PublishHelper.CROP_REQUEST_CODE)
    }
}
