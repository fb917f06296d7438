/*
 * Opens the system share chooser for a content link and reports which app the user picked to the
 * server as a share statistic. share builds a plain-text send intent with the link and a broadcast
 * intent that carries the content id and feed source. It wraps the broadcast in a pending intent
 * whose sender goes to the chooser. When a target is picked, the system delivers that broadcast to
 * the nested receiver with the chosen component added, and the receiver sends one stat request.
 */
package mobi.garlavel.social.share.nativesharing

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.results.subscribeSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils

class NativeSharingController {

    fun share(context: Context, content: GarlaVel, feedSource: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, ShareUtils.makeShareLink(content, ShareDestination.INTENT_SEND))
        }
        val broadcastIntent = Intent(context, NativeSharingBroadcastReceiver::class.java).apply {
            putExtra(NativeSharingBroadcastReceiver.CONTENT_ID, content.id)
            putExtra(NativeSharingBroadcastReceiver.FEED_SOURCE, feedSource)
        }
        //FLAG_UPDATE_CURRENT replaces the extras of a pending intent already created for the same intent
        val pendingIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT
                or PendingIntent.FLAG_MUTABLE)
        context.startActivity(Intent.createChooser(intent, null, pendingIntent.intentSender))
    }

    class NativeSharingBroadcastReceiver : BroadcastReceiver() {
        private var inProgress = false

        override fun onReceive(context: Context?, intent: Intent?) {
            val sharingComponent = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            // With no component, packageName is null, and toString turns it into the text "null",
            // which is reported as the app name.
            val sharingAppName = (sharingComponent as? ComponentName)?.packageName.toString()
            reportShare(
                sharingAppName,
                intent?.getStringExtra(CONTENT_ID).orEmpty(),
                intent?.getStringExtra(FEED_SOURCE)
            )
        }

        private fun reportShare(sharingAppName: String, contentId: String, feedSource: String?) {
            // Ignores a broadcast that arrives while a request is running; doFinally clears the
            // flag after success, error or disposal.
            if (inProgress) return

            inProgress = true

            GarlaVelRestRequest.Content.contentStat(
                contentId,
                null,
                "share",
                sharingAppName,
                feedSource,
                null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { inProgress = false }
                .subscribeSingle()
        }

        companion object {
            const val CONTENT_ID = "CONTENT_ID"
            const val FEED_SOURCE = "FEED_SOURCE"
        }
    }
}
