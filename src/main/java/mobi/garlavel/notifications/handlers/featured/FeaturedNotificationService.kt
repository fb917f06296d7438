/*
 * Runs as a foreground IntentService that turns each queued intent into a featured notification.
 * Every start posts a loading notice under id 853. onHandleIntent then reads the params stored by
 * fillExtras and tries to fetch the thumbnail through Glide within a configured timeout. If that
 * fails, it falls back to a blur hash decoded from dataContext, and it hands the result to
 * NotificationDisplayer. Intents are handled one at a time on the worker thread, and the
 * foreground notice is removed after each one.
 */
package mobi.garlavel.notifications.handlers.featured

import android.app.IntentService
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock

import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert

import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson

import dagger.Lazy

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.answers.CommonAnalytics
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import app.fragment.components.Injector
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.readNotificationParams
import mobi.garlavel.notifications.putNotificationParams
import mobi.garlavel.notifications.blur.BlurHash
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.util.BlurHashDecoder

/**
 * Shows a loading notification in the foreground, loads the featured image (falling back to a blur hash)
 * and then shows the featured notification.
 */
class FeaturedNotificationService : IntentService("FeaturedNotificationService") {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var commonAnalytics: Lazy<CommonAnalytics>

    @Inject
    lateinit var innerEventsTracker: Lazy<InnerEventsTracker>

    @Inject
    lateinit var appFeaturesHelper: GarlaVelAppFeaturesHelper

    @Inject
    lateinit var notificationDisplayer: NotificationDisplayer

    init {
        // Makes onStartCommand return START_REDELIVER_INTENT, so an intent cut off by process
        // death is delivered again.
        setIntentRedelivery(true)
    }

    /**
     * Builds placeholder params on the Loading channel. params is null when this is called before
     * any intent is read, and contentId and pushCause are then null.
     */
    private fun buildLoadingParams(params: NotificationParams?): NotificationParams {
        return NotificationParams(
            "",
            getString(R.string.notification_with_picture_loading_text),
            "",
            1,
            Channel.Loading(),
            params?.contentId,
            "000000000",
            params?.pushCause,
            null,
            true
        )
    }

    private fun showNotification(intent: Intent?) {
        val params = intent?.readNotificationParams(NOTIFICATION_PARAMS_KEY)
        if (params == null) {
            Assert.fail("notificationParams is empty")
            return
        } else {
            val imageUrl = params.thumbUrl
            // Uses the same id 853 as the foreground notice, so this replaces that notice instead
            // of adding a second one.
            NotificationManagerCompat.from(this)
                .notify(853, notificationDisplayer.buildNotification(buildLoadingParams(params)))
            if (!imageUrl.isNullOrEmpty()) {
                val startTime = SystemClock.uptimeMillis()
                val target = Glide.with(applicationContext)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                // Blocks this worker thread for up to pushImageLoadTimeout milliseconds. Both
                // failure paths yield the blur-hash bitmap, or null.
                val bitmap: Bitmap? = try {
                    target.get(appFeaturesHelper.pushImageLoadTimeout.timeout, TimeUnit.MILLISECONDS)
                } catch (e: TimeoutException) {
                    // Cancels the request that is still running. A timeout is tracked with code 0
                    // and no elapsed time.
                    Glide.with(applicationContext).clear(target)
                    innerEventsTracker.get()
                        .trackPushImageNotLoaded(
                            0,
                            null,
                            params.pushCause
                        )
                    commonAnalytics.get().logPushImageNotShown()
                    decodeBlurHash(params.dataContext)
                } catch (t: Throwable) {
                    val elapsedTime = SystemClock.uptimeMillis() - startTime
                    // Gives 1 when isNetworkError finds an HttpException in the cause chain, and 2
                    // otherwise.
                    val error = if (isNetworkError(t)) 1 else 2
                    innerEventsTracker.get()
                        .trackPushImageNotLoaded(
                            error,
                            elapsedTime,
                            params.pushCause
                        )
                    commonAnalytics.get().logPushImageNotShown(elapsedTime)
                    decodeBlurHash(params.dataContext)
                }
                params.bitmap = bitmap
            }

            notificationDisplayer.showNotices(params)
        }
    }

    /**
     * dataContext is parsed as BlurHash JSON, and its hash is decoded to a 256x256 bitmap. Empty
     * input, or any parse or decode error, gives null.
     */
    private fun decodeBlurHash(data: String?): Bitmap? {
        if (data.isNullOrEmpty()) {
            return null
        }
        try {
            val blurHash = gson.fromJson(data, BlurHash::class.java)
            return BlurHashDecoder.decode(
                blurHash.hash, 256, 256, useCache = false
            )
        } catch (e: Exception) {
            SoftAssert.fail("Failed applying blur hash from context $data")
        } finally {
            // Runs on success and on failure alike, so the decoder cache is cleared even after the
            // return.
            BlurHashDecoder.clearCache()
        }
        return null
    }

    private fun startForegroundNotification() {
        val params = buildLoadingParams(null)
        startForeground(853, notificationDisplayer.buildNotification(params))
    }

    private fun stopForegroundNotification() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        // Cancels id 853 as well, which also removes a notice that showNotification reposted
        // through notify.
        NotificationManagerCompat.from(this).cancel(853)
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come before startForegroundNotification, because that call uses
        // notificationDisplayer.
        Injector.getAppComponent().inject(this)
        startForegroundNotification()
    }

    override fun onDestroy() {
        stopForegroundNotification()
        super.onDestroy()
    }

    /**
     * If Assert.fail rethrows, the foreground notice is removed before the error propagates.
     * Otherwise the error is swallowed and the cleanup below runs.
     */
    override fun onHandleIntent(intent: Intent?) {
        try {
            showNotification(intent)
        } catch (t: Throwable) {
            try {
                Assert.fail(t)
            } catch (e: Throwable) {
                stopForegroundNotification()
                throw e
            }
        }

        stopForegroundNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Promotes the service to the foreground on every start, because onCreate runs only on the
        // first start of a live service.
        startForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private val NOTIFICATION_PARAMS_KEY =
            FeaturedNotificationService::class.java.name + ".NOTIFICATION_PARAMS_KEY"

        /**
         * Writes params under the key that showNotification reads. When no intent is passed, a new
         * empty Intent is filled and returned.
         */
        fun fillExtras(params: NotificationParams, intent: Intent = Intent()): Intent {
            intent.putNotificationParams(NOTIFICATION_PARAMS_KEY, params)
            return intent
        }

        @VisibleForTesting
        fun isNetworkError(throwable: Throwable?): Boolean {
            // Walks the cause chain. A GlideException continues with its first root cause, and any
            // other throwable continues with its cause. For example, a GlideException whose first
            // root cause is an HttpException gives true. An empty rootCauses list ends the walk
            // with false.
            var throwable = throwable
            while (throwable != null) {
                when (throwable) {
                    is HttpException -> return true
                    is GlideException -> throwable = throwable.rootCauses.firstOrNull()
                    else -> throwable = throwable.cause
                }
            }
            return false
        }
    }
}
