/*
 * Loads a push notification's thumbnail with Glide, then hands the notification to the displayer.
 * show runs loadThumbnail first, which blocks the calling thread until the bitmap arrives or a
 * configured timeout expires. It stores the bitmap on the params, or null on failure, and then
 * dispatches by push type. Failures are reported to the analytics sender with a numeric error
 * type. createLoadingParams builds the params used for the loading-state notification.
 */
package notifications.thumb

import android.content.Context
import android.os.SystemClock
import app.analytics.AnalyticsEventSender
import app.experiments3.FeatureConfig
import app.notifications.dispatch.PushNotificationHandler
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import javax.inject.Provider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import notification.fullscreen.policy.FullscreenNotificationPolicy
import mobi.garlavel.core.resources.ResourcesProvider
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ThumbNotificationLoader(
    private val innerEventsTracker: Provider<AnalyticsEventSender>,
    private val appFeaturesHelper: FeatureConfig,
    private val notificationDisplayer: PushNotificationHandler,
    private val resourcesProvider: ResourcesProvider,
    private val chatAppearanceExperimentManager: FullscreenNotificationPolicy
) {

    private fun loadThumbnail(
        notificationParams: NotificationParams,
        context: Context
    ) {
        val imageUrl = notificationParams.thumbUrl
        // With no URL, the params are left untouched and the notification is shown without a
        // fetched bitmap.
        if (!imageUrl.isNullOrEmpty()) {
            // Chat-style request options are applied only when the fullscreen policy allows a
            // bubble for these params.
            val imageOptions = if (chatAppearanceExperimentManager.canShowBubble(notificationParams)) {
                RequestOptions().forChatAppearance()
            } else {
                RequestOptions()
            }

            val startTime = SystemClock.uptimeMillis()
            val target = Glide.with(context).asBitmap()
                .load(imageUrl)
                .apply(imageOptions)
                .submit()
            // get blocks here. runCatching turns a timeout or load failure into a failed Result
            // instead of letting it throw out of show.
            val result = runCatching {
                target.get(appFeaturesHelper.getPushImageLoadTimeout2().timeout, TimeUnit.MILLISECONDS)
            }
            if (result.isFailure) {
                // Only a failed load is cleared, which cancels the pending Glide request for this
                // target.
                Glide.with(context).clear(target)
            }

            result.exceptionOrNull()?.let { error ->
                if (error is TimeoutException) {
                    reportTimeout(notificationParams.pushCause, imageUrl)
                } else {
                    // 1 for HTTP errors, 2 for any other load error
                    reportError(
                        errorType = if (LoadErrors.isHttpError(error)) 1 else 2,
                        loadTime = SystemClock.uptimeMillis() - startTime,
                        cause = notificationParams.pushCause,
                        url = imageUrl
                    )
                }
            }

            // On failure this passes null, and the notification is still shown afterwards.
            notificationParams.setBitmap(result.getOrNull())
        }
    }

    private fun showNotification(notificationParams: NotificationParams) {
        // Push type 41 goes through dispatchNotification; every other type goes through
        // showNotificationWithAnalytics.
        if (notificationParams.pushTypeId == "41") {
            notificationDisplayer.dispatchNotification(notificationParams)
        } else {
            notificationDisplayer.showNotificationWithAnalytics(notificationParams)
        }
    }

    private fun reportError(
        errorType: Int, loadTime: Long?, cause: String?, url: String?
    ) {
        innerEventsTracker.get().trackMemoryEvent(errorType, loadTime, cause, url)
    }

    private fun reportTimeout(cause: String?, url: String?) {
        // Timeouts are reported with error type 0 and no load time.
        reportError(0, null, cause, url)
    }

    /**
     * Builds the loading-state params shown before the thumbnail arrives. With null input the
     * content id and push cause are null, which is how the service builds its foreground
     * placeholder.
     */
    fun createLoadingParams(
        params: NotificationParams?
    ): NotificationParams {
        val title = resourcesProvider.getString(R.string.notification_with_picture_loading_text)
        val channel = Channel.Loading()
        return NotificationParams(
            title,
            "",
            null,
            1,
            channel,
            params?.contentId,
            "000000000",
            params?.pushCause,
            null,
            true,
        )
    }

    fun show(notificationParams: NotificationParams, context: Context) {
        loadThumbnail(notificationParams, context)
        showNotification(notificationParams)
    }

    companion object LoadErrors {
        /**
         * Walks the cause chain looking for a Glide HttpException. A GlideException is followed
         * through its first root cause instead of its cause. For example, a GlideException whose
         * first root cause is an HttpException returns true. One with no root causes sets current
         * to null, which ends the walk and returns false.
         */
        fun isHttpError(throwable: Throwable?): Boolean {
            var current: Throwable? = throwable
            while (current != null) {
                when (current) {
                    is HttpException -> return true
                    is GlideException -> {
                        current = current.rootCauses.firstOrNull()
                        continue
                    }
                }
                current = current.cause
            }

            // any other case
            return false
        }
    }
}
