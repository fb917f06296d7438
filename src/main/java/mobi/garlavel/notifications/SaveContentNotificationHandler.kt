/*
 * Builds notifications for the stages of saving content: an ongoing progress notification while
 * work runs, then a success one that opens the saved item or an error one. Each method returns a
 * new NotificationCompat.Builder for the given channel. The caller sets anything else and posts
 * it. The success and error builders use the channel id as their group key and mark themselves as
 * the group summary.
 */
package mobi.garlavel.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.util.ContentUtils

class SaveContentNotificationHandler @Inject constructor(
    private val context: Context
) {

    /**
     * Tapping the notification opens contentPath with ACTION_VIEW. The type is the MIME type that
     * ContentUtils gives for contentType, passed through MimeTypeUtils.generalize.
     * FLAG_GRANT_READ_URI_PERMISSION lets the opening activity read the URI.
     */
    fun saveContentSuccess(channelId: String, contentType: String, contentPath: Uri): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            context,
            channelId
        )
            .apply {
                setContentTitle(context.getString(R.string.save_content_success_notification_title))

                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                setAutoCancel(true)

                setGroup(channelId)
                setGroupSummary(true)

                setSmallIcon(R.drawable.icon_notify_featured)

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(
                        contentPath,
                        MimeTypeUtils.generalize(
                            ContentUtils.contentMimeType(contentType)
                        )
                    )
                    putExtra("intent.id", System.currentTimeMillis().toString())
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent that
                // matches this intent's action, data and type. An older success notification for
                // the same URI and type then no longer opens anything.
                setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
    }

    /**
     * Ongoing keeps the notification from being swiped away. Only-alert-once means an update
     * posted with the same notification id does not alert again. Local-only keeps it off bridged
     * devices.
     */
    fun saveContentOngoing(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            context,
            channelId
        )
            .apply {
                setContentTitle(context.getString(R.string.save_content_progress_notification_title))
                setContentText(context.getString(R.string.general_processing))

                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setCategory(NotificationCompat.CATEGORY_PROGRESS)

                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                setSmallIcon(R.drawable.icon_notify_featured)

                setLocalOnly(true)
                setUsesChronometer(false)

                setOngoing(true)
                setOnlyAlertOnce(true)
            }
    }

    /**
     * This builder uses the same group settings as the success builder but has no content intent.
     * Tapping it only dismisses it, through auto-cancel.
     */
    fun saveContentError(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            context,
            channelId
        )
            .apply {
                setContentTitle(context.getString(R.string.save_content_error_notification_title))

                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                setAutoCancel(true)

                setGroup(channelId)
                setGroupSummary(true)

                setSmallIcon(R.drawable.icon_notify_featured)
            }
    }
}
