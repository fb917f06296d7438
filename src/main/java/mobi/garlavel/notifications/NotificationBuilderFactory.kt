package mobi.garlavel.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.americasbestpics.R
import media.mime.MimeTypes
import mimeutils.toWildcardMimeType

class NotificationBuilderFactory(private val context: Context) {

    fun createSuccessNotification(
        channelId: String,
        contentType: String,
        contentPath: Uri
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId).apply {
            m(context.getString(R.string.save_content_success_notification_title))
            C(0)
            M(1)
            g(true)
            t(channelId)
            v(true)
            G(R.drawable.ic_stat_notifications)
            // Request code 0 is shared, so FLAG_CANCEL_CURRENT replaces any earlier pending
            // intent. FLAG_IMMUTABLE is required on Android 12 and later.
            k(PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(contentPath, toWildcardMimeType(MimeTypes.contentMimeType(contentType)))
                putExtra("intent.id", System.currentTimeMillis().toString())
                // Without this grant, the app chosen to view contentPath could not read the
                // content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT))
        }
    }

    /**
     * Same setup as the success builder, but with no tap action attached.
     */
    fun createErrorNotification(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId).apply {
            m(context.getString(R.string.save_content_error_notification_title))
            C(0)
            M(1)
            g(true)
            t(channelId)
            v(true)
            G(R.drawable.ic_stat_notifications)
        }
    }

    /**
     * Unlike the other builders, this sets CATEGORY_PROGRESS and a processing body text, and
     * passes no channel id to t().
     */
    fun createProgressNotification(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId).apply {
            m(context.getString(R.string.save_content_progress_notification_title))
            l(context.getString(R.string.general_processing))
            C(0)
            h(NotificationCompat.CATEGORY_PROGRESS)
            M(1)
            G(R.drawable.ic_stat_notifications)
            y(true)
            K(false)
            A(true)
            B(true)
        }
    }

}
