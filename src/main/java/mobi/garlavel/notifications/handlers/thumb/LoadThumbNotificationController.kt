/*
 * Shows a notification that carries a picture downloaded before display. showNotificationWithThumb
 * loads the thumbnail synchronously into the params' bitmap and then routes the params to the
 * displayer, so a failed load still shows the notice without an image.
 * createLoadingNotificationParams builds the placeholder notice used while loading, and
 * isNetworkError classifies load failures for the analytics events. The load blocks the calling
 * thread for up to the configured timeout.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.SoftAssert

import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions

import dagger.Lazy

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager
import mobi.garlavel.notifications.displayers.NotificationDisplayer

class LoadThumbNotificationController @Inject constructor(
    private val innerEventsTrackerLazy: Lazy<InnerEventsTracker>,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val notificationDisplayer: NotificationDisplayer,
    private val resourcesProvider: ResourcesProvider,
    private val chatAppearanceExperimentManager: ChatAppearanceExperimentManager
) {

    /**
     * Downloads through Glide's future target, with a timeout taken from app features. Each
     * failure is tracked with a type: 0 for timeout, 1 for a network error and 2 otherwise, plus
     * the elapsed time where measured. The bitmap stays null on failure and is written to the
     * params only after the try.
     */
    private fun loadThumb(notificationParams: NotificationParams, context: Context) {
        var bitmap: Bitmap? = null
        val thumbUrl = notificationParams.thumbUrl

        // Circle cropping applies only when the chat appearance experiment covers this push.
        val requestOptions = if (chatAppearanceExperimentManager.isNeedShowPushChatAppearance(notificationParams)) {
            RequestOptions().circleCrop()
        } else {
            RequestOptions()
        }

        // An absent or empty URL returns before any request is made and leaves params.bitmap
        // unchanged.
        if (thumbUrl == null || thumbUrl.isEmpty()) {
            return
        }
        val start = SystemClock.uptimeMillis()
        val target = Glide.with(context)
                .asBitmap()
                .load(thumbUrl)
                .apply(requestOptions)
                .submit()
        try {
            bitmap = target.get(appFeaturesHelper.pushImageLoadTimeout.timeout.toLong(), TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // Clearing the target cancels the still-running request; the timeout event passes type
            // 0 and no duration.
            Glide.with(context).clear(target)
            innerEventsTrackerLazy.get().trackPushImageNotLoaded(
                    0,
                    null,
                    notificationParams.pushCause
            )
        } catch (throwable: Throwable) {
            val pushLoadImageTime = SystemClock.uptimeMillis() - start
            // 1 - network error, 2 - any other error
            val loadBitmapErrorType =
                if (isNetworkError(throwable)) {
                    1
                } else {
                    2
                }
            // Only non-network failures raise a soft assert, while network ones are just tracked.
            if (2 == loadBitmapErrorType) {
                SoftAssert.fail("can't load thumb time = $pushLoadImageTime ms", throwable)
            }
            innerEventsTrackerLazy.get().trackPushImageNotLoaded(loadBitmapErrorType, pushLoadImageTime, notificationParams.pushCause)
        }
        notificationParams.bitmap = bitmap
    }

    private fun showNotification(notificationParams: NotificationParams) {
        // Push type id "41" goes to the new chat message display path, and every other id uses
        // showNotices.
        if ("41" == notificationParams.pushTypeId) {
            notificationDisplayer.showNewChatMessageNotification(notificationParams)
        } else {
            notificationDisplayer.showNotices(notificationParams)
        }
    }

    @Suppress("ComplexMethod")
    fun createLoadingNotificationParams(params: NotificationParams?): NotificationParams {
        return NotificationParams(
            resourcesProvider.getString(R.string.notification_with_picture_loading_text),
            "",
            null,
            1,
            Channel.Loading(),
            params?.contentId,
            "000000000",
            params?.pushCause,
            null,
            true
        )
    }

    fun showNotificationWithThumb(notificationParams: NotificationParams, context: Context) {
        loadThumb(notificationParams, context)
        showNotification(notificationParams)
    }

    companion object {
        // Walks the cause chain (and Glide's root causes) looking for an HTTP failure
        @VisibleForTesting
        fun isNetworkError(throwable: Throwable?): Boolean {
            var result = false
            var curThrowable = throwable
            while (curThrowable != null) {
                when (curThrowable) {
                    is HttpException -> {
                        result = true
                        break
                    }
                    is GlideException -> {
                        // For Glide failures only the first root cause is followed. For example, a
                        // GlideException whose first root is an IOException caused by an
                        // HttpException gives true, while an HttpException in a later root cause
                        // is not checked.
                        curThrowable = curThrowable.rootCauses.firstOrNull()
                    }
                    else -> {
                        curThrowable = curThrowable.cause
                    }
                }
            }
            return result
        }
    }
}
