/*
 * Creates NotificationCompat builders for the outcome of saving content: a success builder whose
 * tap opens the saved item in a viewer, an error builder, and an ongoing progress builder. Each
 * call returns a fresh builder on the given channel and posts nothing, so the caller can still add
 * text or progress and must post it itself.
 */
package mobi.garlavel.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.americasbestpics.R
import media.mime.MimeTypes
import mobi.garlavel.util.ContentUtils

class NotificationBuilderFactory(private val context: Context) {

    fun createSuccessNotification(
        channelId: String,
        contentType: String,
        contentPath: Uri
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(context.getString(R.string.save_content_success_notification_title))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setAutoCancel(true)
            // The success and error builders use the channel id as their group key and mark
            // themselves as the group summary.
            setGroup(channelId)
            setGroupSummary(true)
            setSmallIcon(R.drawable.ic_stat_notifications)
            // Extras take no part in PendingIntent matching, so with request code 0 and
            // FLAG_CANCEL_CURRENT, a new success intent for the same path and type cancels the
            // previous one.
            setContentIntent(PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW).apply {
                // The MIME type comes from contentType via ContentUtils and is then widened to its
                // wildcard form by MimeTypes, so viewers that register the broader type can still
                // match.
                setDataAndType(contentPath, MimeTypes.toWildcardMimeType(ContentUtils.contentMimeType(contentType)))
                putExtra("intent.id", System.currentTimeMillis().toString())
                // This grants the chosen viewer read access to contentPath; without it, another
                // app could not open a content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT))
        }
    }

    fun createErrorNotification(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(context.getString(R.string.save_content_error_notification_title))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setAutoCancel(true)
            setGroup(channelId)
            setGroupSummary(true)
            setSmallIcon(R.drawable.ic_stat_notifications)
        }
    }

    /**
     * Unlike the other builders, this sets CATEGORY_PROGRESS and a processing body text, and
     * sets no group.
     */
    fun createProgressNotification(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(context.getString(R.string.save_content_progress_notification_title))
            setContentText(context.getString(R.string.general_processing))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSmallIcon(R.drawable.ic_stat_notifications)
            setLocalOnly(true)
            setUsesChronometer(false)
            // The notification is ongoing and not auto-cancelled, so the caller must cancel or
            // replace it when saving ends.
            setOngoing(true)
            // This lets a caller re-post under the same id to update the notification while it
            // alerts only the first time.
            setOnlyAlertOnce(true)
        }
    }

}
