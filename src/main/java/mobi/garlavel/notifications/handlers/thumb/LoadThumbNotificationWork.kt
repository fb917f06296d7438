/*
 * A WorkManager worker that asks the controller to show a notification with a thumbnail and
 * supplies a loading notification as its foreground info. NotificationParams pass through
 * WorkManager Data. createInputData flattens them into keys prefixed by one tag, and readParams
 * rebuilds them, with Parcelable fields stored as byte arrays. Both lateinit fields are assigned
 * from outside and must be set before createResult or getForegroundInfoAsync runs.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.assertion.Assert
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData
import mobi.garlavel.notifications.handlers.featured.FeaturedPushChatAppearanceData
import mobi.garlavel.util.workmanager.BaseWork
import app.work.dispatch.WorkerDispatcher

class LoadThumbNotificationWork(
    private val context: Context,
    workerParams: WorkerParameters
) : BaseWork(context, workerParams) {

    lateinit var loadThumbNotificationController: LoadThumbNotificationController

    lateinit var notificationDisplayer: NotificationDisplayer

    /**
     * Returns success once the controller has been asked to show the notification. When the params
     * are missing, Assert.fail is called and, if it returns, the result is Failure.
     */
    override fun createResult(params: Data): ListenableWorker.Result {
        val notificationParams = params.readParams(NOTIFICATION_PARAMS_KEY)
        return if (notificationParams != null) {
            loadThumbNotificationController.showNotificationWithThumb(notificationParams, applicationContext)
            ListenableWorker.Result.success()
        } else {
            Assert.fail("notificationParams is empty")
            ListenableWorker.Result.Failure()
        }
    }

    /**
     * WorkerDispatcher.dispatchWorker runs first. The foreground info is built even when the
     * params are missing, in which case null goes to the controller's loading-params builder.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        WorkerDispatcher.dispatchWorker(this)
        val params = inputData.readParams(NOTIFICATION_PARAMS_KEY)
        if (params == null) {
            Assert.fail("getForegroundInfoAsync notificationParams is empty")
        }
        return createForegroundFuture(params)
    }

    /**
     * Removes only the loading notification, by its fixed id, when WorkManager stops the work.
     */
    override fun onStopped() {
        cancelNotification()
    }

    private fun createForegroundFuture(notificationParams: NotificationParams?): ListenableFuture<ForegroundInfo> {
        val params = loadThumbNotificationController.createLoadingNotificationParams(notificationParams)
        val notification = notificationDisplayer.buildNotification(params)
        val foregroundInfo = ForegroundInfo(FOREGROUND_NOTIFICATION_ID, notification)
        // The notification is built synchronously, so the future is returned already completed.
        return Futures.immediateFuture(foregroundInfo)
    }

    private fun cancelNotification() {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.cancel(FOREGROUND_NOTIFICATION_ID)
    }

    companion object {
        /**
         * The same id is used to post the loading notification and to cancel it.
         */
        private const val FOREGROUND_NOTIFICATION_ID = 88213

        /**
         * Every stored entry is named from this tag, for example
         * "FeaturedNotificationWork.NOTIFICATION_PARAMS_KEY title".
         */
        private const val NOTIFICATION_PARAMS_KEY =
            "FeaturedNotificationWork.NOTIFICATION_PARAMS_KEY"

        /**
         * Data.Builder.build() throws once the payload exceeds Data.MAX_DATA_BYTES, so long texts
         * or large parcelables can make this call fail.
         */
        fun createInputData(notificationParams: NotificationParams): Data =
            Data.Builder()
                .writeParams(NOTIFICATION_PARAMS_KEY, notificationParams)
                .build()

        /**
         * A missing entry (NPE from getParcel) or a parcel that reads as null (NPE from !!) both
         * fall back to Channel.Other(). The finally block recycles the parcel only if getParcel
         * got as far as returning one.
         */
        private fun Data.getChannel(key: String): Channel {
            var parcel: Parcel? = null
            return try {
                parcel = getParcel(key)
                parcel.readParcelable<Channel>(Channel::class.java.classLoader)!!
            } catch (e: Exception) {
                Channel.Other()
            } finally {
                parcel?.recycle()
            }
        }

        /**
         * Works the same way as getChannel, except that an absent or unreadable entry gives null,
         * which matches writeParams skipping null values.
         */
        private fun Data.getChatAppearanceData(key: String): FeaturedPushChatAppearanceData? {
            var parcel: Parcel? = null
            return try {
                parcel = getParcel(key)
                parcel.readParcelable<FeaturedPushChatAppearanceData>(
                    FeaturedPushChatAppearanceData::class.java.classLoader
                )!!
            } catch (e: Exception) {
                null
            } finally {
                parcel?.recycle()
            }
        }

        private fun Data.getFullscreenContextData(key: String): FullscreenNotificationContextData? {
            var parcel: Parcel? = null
            return try {
                parcel = getParcel(key)
                parcel.readParcelable<FullscreenNotificationContextData>(
                    FullscreenNotificationContextData::class.java.classLoader
                )!!
            } catch (e: Exception) {
                null
            } finally {
                parcel?.recycle()
            }
        }

        // The tag itself marks whether the params were stored at all.
        private fun Data.readParams(tag: String): NotificationParams? =
            if (getBoolean(tag, false)) {
                // Missing entries fall back to these defaults: strings and actions become null,
                // num becomes 0, maxNotifications becomes Int.MAX_VALUE, and flags become false.
                NotificationParams(
                    title = getString("$tag title"),
                    text = getString("$tag text"),
                    dataContext = getString("$tag dataContext"),
                    num = getInt("$tag num", 0),
                    channel = getChannel("$tag channel"),
                    contentId = getString("$tag contentId"),
                    pushTypeId = getString("$tag pushTypeId"),
                    pushCause = getString("$tag pushCause"),
                    thumbUrl = getString("$tag thumbUrl"),
                    issueId = getString("$tag issueId"),
                    issueType = getString("$tag issueType"),
                    featuredShowAt = getLongOrNull("$tag featuredShowAt"),
                    contextTitle = getString("$tag contextTitle"),
                    textColor = getString("$tag textColor"),
                    backgroundColor = getString("$tag backgroundColor"),
                    sound = getString("$tag sound"),
                    replaceNotification = getBoolean("$tag replaceNotification", false),
                    hideOnClick = getBoolean("$tag hideOnClick", false),
                    chatMessageId = getString("$tag chatMessageId"),
                    chatName = getString("$tag chatName"),
                    chatTitle = getString("$tag chatTitle"),
                    chatSenderNick = getString("$tag chatSenderNick"),
                    actions = getStringArray("$tag actions")?.toList(),
                    maxNotifications = getInt("$tag maxNotifications", Int.MAX_VALUE),
                    isFullscreen = getBoolean("$tag isFullscreen", false),
                    fullscreenContextData = getFullscreenContextData("$tag fullscreenContextData"),
                    chatAppearanceData = getChatAppearanceData("$tag chatAppearanceData")
                )
            } else {
                null
            }

        // -1 marks a missing value, since putLong is skipped for null.
        private fun Data.getLongOrNull(name: String): Long? {
            // A stored -1 is indistinguishable from an absent entry: writing featuredShowAt = -1
            // reads back as null, while 5 reads back as 5.
            val value = getLong(name, -1L)
            return if (value == -1L) null else value
        }

        @Throws(NullPointerException::class)
        private fun Data.getParcel(key: String): Parcel {
            // getByteArray returns null for an absent key. The !! turns that into the
            // NullPointerException that the three readers catch.
            val bytes = getByteArray(key)!!
            // The caller owns the returned parcel and must recycle it.
            return Parcel.obtain().apply {
                unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end of the data, so it is rewound to let
                // readParcelable start from the first byte.
                setDataPosition(0)
            }
        }

        /**
         * Writes the tag flag first and then each field under "$tag <name>". Every key here must
         * match its counterpart in readParams, or that field reads back as its default. The
         * nullable featuredShowAt, actions and both context parcelables are skipped when null.
         */
        private fun Data.Builder.writeParams(tag: String, notificationParams: NotificationParams): Data.Builder {
            putBoolean(tag, true)
            putString("$tag title", notificationParams.title)
            putString("$tag text", notificationParams.text)
            putString("$tag dataContext", notificationParams.dataContext)
            putInt("$tag num", notificationParams.num)
            putParcelable("$tag channel", notificationParams.channel)
            putString("$tag contentId", notificationParams.contentId)
            putString("$tag pushTypeId", notificationParams.pushTypeId)
            putString("$tag pushCause", notificationParams.pushCause)
            putString("$tag thumbUrl", notificationParams.thumbUrl)
            putString("$tag issueId", notificationParams.issueId)
            putString("$tag issueType", notificationParams.issueType)
            notificationParams.featuredShowAt?.let { putLong("$tag featuredShowAt", it) }
            putString("$tag contextTitle", notificationParams.contextTitle)
            putString("$tag textColor", notificationParams.textColor)
            putString("$tag backgroundColor", notificationParams.backgroundColor)
            putString("$tag sound", notificationParams.sound)
            putBoolean("$tag replaceNotification", notificationParams.replaceNotification)
            putBoolean("$tag hideOnClick", notificationParams.hideOnClick)
            putString("$tag chatMessageId", notificationParams.chatMessageId)
            putString("$tag chatName", notificationParams.chatName)
            putString("$tag chatTitle", notificationParams.chatTitle)
            putString("$tag chatSenderNick", notificationParams.chatSenderNick)
            notificationParams.actions?.toTypedArray()?.let { putStringArray("$tag actions", it) }
            putInt("$tag maxNotifications", notificationParams.maxNotifications)
            putBoolean("$tag isFullscreen", notificationParams.isFullscreen)
            notificationParams.fullscreenContextData?.let { putParcelable("$tag fullscreenContextData", it) }
            notificationParams.chatAppearanceData?.let { putParcelable("$tag chatAppearanceData", it) }
            return this
        }

        // Parcelables are stored as marshalled byte arrays.
        private fun Data.Builder.putParcelable(key: String, value: Parcelable): Data.Builder {
            // writeParcelable records the class name ahead of the fields, which is why the readers
            // pass that class's loader. The parcel can be recycled right after marshall because
            // the bytes are already extracted. Bytes stored by an older writeToParcel layout may
            // not read back, and the readers then use their defaults.
            val parcel = Parcel.obtain()
            parcel.writeParcelable(value, 0)
            val bytes = parcel.marshall()
            parcel.recycle()
            putByteArray(key, bytes)
            return this
        }
    }
}
