/*
 * Drives a foreground service that saves content, forwarding the saving manager's callbacks to
 * notifications and progress events. onCreate injects the service's dependencies, hooks up the
 * listener and cancel target, and watches the UI lifecycle so that a service with no load stops
 * once the UI is gone. Each start command shows an ongoing notification and reads the request from
 * intent extras. Unless the request waits for an ad, it hands the request to the saving manager.
 * The listener turns progress, success and error into notifications and sink events, and an empty
 * queue stops the service. onServiceDestroyed undoes the wiring from onCreate.
 */
package app.video.copy

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.startup2.AppServiceBase
import app.assertion.Assert
import app.assertion.SoftAssert
import mobi.garlavel.social.share.video.model.entities.SaveData
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.social.share.video.model.entities.ContentSavingProgressData
import app.fragment.components.Injector
import mobi.garlavel.notifications.SaveContentNotificationHandler
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.service.SaveContentService
import mobi.garlavel.privacy.PrivacyController
import lifecycle2.ProcessLifecycleTracker
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.social.share.video.model.service.ContentSavingManager

class SaveContentController(
    private val service: SaveContentService
) : AppServiceBase() {

    /**
     * The last request read from a start command. It is set only in handleStartCommand.
     */
    private var contentInfo: SaveData? = null

    // Whether the load was started; if not, the service is stopped when the UI lifecycle is destroyed
    private var loadStarted = false

    /**
     * The shared id for the ongoing progress notification. Results are posted under the content
     * id's hash instead.
     */
    private val notificationId = 5486

    private val startMode2: Int
        get() = Service.START_NOT_STICKY

    private val channel = Channel.SaveContent()

    private val listener = NotificationListener()

    /**
     * Passing true removes the ongoing notification. Passing false leaves the last one shown after
     * the service leaves the foreground.
     */
    private fun stopServiceInternal(removeNotification: Boolean) {
        service.stopForeground(removeNotification)
        service.stopSelf()
    }

    /**
     * Each provider reads a field of the service that is filled by the injection in onCreate, so
     * none may be called before it.
     */
    private fun provideEventSink(): ContentSaver =
        service.contentSaver.get()

    private fun provideContentQueue(): ContentSavingManager =
        service.contentSavingManager.get()

    private fun provideChannelRegistry(): NotificationChannelCreator =
        service.notificationChannelCreator.get()

    private fun provideNotificationBuilder(): SaveContentNotificationHandler =
        service.notificationHandler.get()

    private fun provideNotificationManager(): NotificationManager =
        service.notificationManager.get()

    private fun providePrivacyPolicy(): PrivacyController =
        service.privacyController.get()

    private fun provideLifecycleOwner(): ProcessLifecycleTracker =
        service.uiLifecycleOwner.get()

    override val startMode: Int
        get() = startMode2

    override fun onCreate() {
        super.onCreate()
        // Injection has to come first, because the following lines read dependencies through the
        // service.
        Injector.appComponent.injectSaveContentService(service)
        provideContentQueue().observer = listener
        // The sink gets the manager as its cancel target, which links cancelling on the sink side
        // to the queue.
        provideEventSink().cancellable = provideContentQueue()

        // If the UI lifecycle is destroyed before any load began, the service removes its
        // notification and stops. For example, this happens after a start command flagged to wait
        // for an ad.
        provideLifecycleOwner().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (!loadStarted) {
                    stopServiceInternal(true)
                }
            }
        })
    }

    override fun onServiceDestroyed() {
        // Detaches the references set in onCreate before the manager is destroyed.
        provideEventSink().cancellable = null
        provideContentQueue().let {
            it.observer = null
            it.destroy()
        }
        super.onServiceDestroyed()
    }

    override fun handleStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The service enters the foreground before anything else in the command. A max of 0 shows
        // no progress bar until the first onProgress.
        val channelId = provideChannelRegistry().createNotificationChannel(channel)
        val builder = provideNotificationBuilder().saveContentOngoing(channelId)
        builder.setProgress(0, 0, false)
        provideChannelRegistry().createNotificationChannel(channel)
        service.startForeground(notificationId, builder.build())

        // When restricted, the command returns after entering the foreground, without reading
        // extras or starting a load.
        if (providePrivacyPolicy().isRestrictedByPrivacy()) {
            Assert.fail("This is not expected to execute when restricted by privacy")
            return startMode2
        }

        // The required extras are force-unwrapped, so a start intent missing any of them throws
        // here. Only the feed source may be absent.
        val contentId = intent.getStringExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_ID_KEY")!!
        val contentSize =
            intent.getSerializableExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_SIZE_KEY")!! as GarlaVel.ContentSize
        val contentType = intent.getStringExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_TYPE_KEY")!!
        val contentUrl = intent.getStringExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_URL_KEY")!!
        val from = intent.getStringExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.FROM_PARAM_KEY")!!
        val feedSource = intent.getStringExtra("mobi.garlavel.social.share.video.model.service.SaveContentService.CONTENT_FEED_SOURCE_KEY")

        contentInfo = SaveData(
            contentId = contentId,
            contentSize = contentSize,
            contentType = contentType,
            contentLoadUrl = contentUrl,
            from = from,
            feedSource = feedSource
        )

        // With START_LOAD_AFTER_AD_KEY set, the request is only stored and loadStarted stays
        // false, which leaves the lifecycle observer free to stop the service.
        if (!intent.getBooleanExtra("START_LOAD_AFTER_AD_KEY", false)) {
            loadStarted = true
            provideContentQueue().save(
                contentId = contentInfo!!.contentId,
                contentSize = contentInfo!!.contentSize,
                contentType = contentInfo!!.contentType,
                contentLoadUrl = contentInfo!!.contentLoadUrl,
                from = contentInfo!!.from,
                feedSource = contentInfo!!.feedSource
            )
        }
        // With START_NOT_STICKY, the system does not recreate the service with a null intent after
        // killing it.
        return startMode2
    }

    private inner class NotificationListener : ContentSavingManager.ContentSavingObserver {
        override fun onComplete(contentId: String, contentType: String, contentPath: Uri) {
            // On success, the ongoing notification is cancelled and a result notification is
            // posted under contentId.hashCode(). Different items get separate notifications, while
            // a repeat of the same id replaces its earlier result.
            provideEventSink().onSavingDataChanged(ContentSavingProgressData.createCompletedData(contentId))
            provideNotificationManager().cancel(notificationId)
            val channelId = provideChannelRegistry().createNotificationChannel(channel)
            provideNotificationManager().notify(
                contentId.hashCode(),
                provideNotificationBuilder().saveContentSuccess(
                    channelId,
                    contentType,
                    contentPath
                ).build()
            )
        }

        override fun onError(contentId: String, error: Throwable) {
            // The error path mirrors success, but it reports through SoftAssert and sends the sink
            // a progress object that carries the error.
            SoftAssert.fail("Failed to save content with id=$contentId", error)
            provideNotificationManager().cancel(notificationId)
            val channelId = provideChannelRegistry().createNotificationChannel(channel)
            provideNotificationManager().notify(
                contentId.hashCode(),
                provideNotificationBuilder().saveContentError(channelId).build()
            )
            provideEventSink().onSavingDataChanged(
                ContentSavingProgressData(
                    contentId,
                    error
                )
            )
        }

        override fun onProgress(progressData: ProgressData) {
            // Each progress event rebuilds the ongoing notification under the shared id, replacing
            // the previous one. For example, max 100 with progress 40 shows a 40% bar.
            val channelId = provideChannelRegistry().createNotificationChannel(channel)
            val builder = provideNotificationBuilder().saveContentOngoing(channelId)
            builder.setProgress(progressData.max, progressData.progress, false)
            provideNotificationManager().notify(notificationId, builder.build())
            provideEventSink().onSavingDataChanged(progressData)
        }

        override fun onQueueEmpty() {
            // The queue has drained, so the service stops while keeping the last result
            // notification visible.
            stopServiceInternal(false)
        }
    }
}
