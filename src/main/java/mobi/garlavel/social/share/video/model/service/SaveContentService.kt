/*
 * Runs as a started, unbound service that hands all work to a SaveContentController created in
 * onCreate and dropped in onDestroy. onStartCommand returns whatever the controller returns. The
 * companion createIntent packs a content item's id, size, shareable URL, type, origin tag and
 * after-ad flag into extras. It also adds the item's feed source when one exists for the tracking
 * category.
 */
package mobi.garlavel.social.share.video.model.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.privacy.PrivacyController
import app.startup2.AppServiceBase
import app.video.copy.SaveContentController
import app.util6.FunnyTypes

import dagger.Lazy

import lifecycle2.ProcessLifecycleTracker

import mobi.garlavel.notifications.SaveContentNotificationHandler
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.rest.content.GarlaVel

class SaveContentService : Service() {
    lateinit var privacyController: Lazy<PrivacyController>

    lateinit var contentSavingManager: Lazy<ContentSavingManager>

    lateinit var notificationHandler: Lazy<SaveContentNotificationHandler>

    lateinit var notificationChannelCreator: Lazy<NotificationChannelCreator>

    lateinit var notificationManager: Lazy<NotificationManager>

    lateinit var contentSaver: Lazy<ContentSaver>

    lateinit var uiLifecycleOwner: Lazy<ProcessLifecycleTracker>
    private var serviceController: AppServiceBase? = null

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means no client can bind. The service is reached only through start
        // intents.
        return null
    }

    override fun onCreate() {
        serviceController = SaveContentController(this)
        serviceController!!.onStop()

        super.onCreate()

        serviceController!!.create()
    }

    override fun onDestroy() {
        serviceController!!.destroy()
        serviceController!!.onStart()
        // After this, any further call that dereferences serviceController with !! throws.
        serviceController = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The controller's result sets the restart behaviour that the Service contract attaches to
        // onStartCommand's return value.
        return serviceController!!.startCommand(intent, flags, startId)
    }

    companion object {
        fun createIntent(context: Context, content: GarlaVel, from: String, trackingValueProvider: TrackingValueProvider, startLoadAfterAd: Boolean): Intent {
            return Intent(context, SaveContentService::class.java).also { saveContentIntent ->
                saveContentIntent.putExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_ID_KEY", content.id)
                saveContentIntent.putExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_SIZE_KEY", content.size)
                saveContentIntent.putExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_URL_KEY", FunnyTypes.getShareableUrl(content))
                saveContentIntent.putExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_TYPE_KEY", content.type)
                saveContentIntent.putExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.FROM_PARAM_KEY", from)
                // Unlike the other extras, this key has no class-name prefix, so readers must use
                // the bare string.
                saveContentIntent.putExtra("START_LOAD_AFTER_AD_KEY", startLoadAfterAd)
                // The feed source extra is added only when the content has one for the current
                // category. Otherwise the key is absent from the intent.
                if (content.hasFeedSource(trackingValueProvider.category)) {
                    val feedSource = content.getFeedSource(trackingValueProvider.category)
                    saveContentIntent.putExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_FEED_SOURCE_KEY", feedSource)
                }

            }
        }
    }
}
