package mobi.garlavel.notifications.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.utils.SdkUtil
import mobi.garlavel.R
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationChannelCreator @Inject constructor(
        private val context: Context,
        private val notificationManager: NotificationManager,
        private val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier,
        private val recommendedFeedCriterion: RecommendedFeedCriterion,
        private val notificationSoundParamParser: NotificationSoundParamParser
) {

    private val recommendedChannelName by lazy {
        context.getString(R.string.notification_recommended_channel_name)
    }

    /**
     * Creates a notification channel based on the provided [channel] and returns its id.
     */
    @Deprecated(
            message = "Use [createNotificationChannel(NotificationChannelParams channelParams)]",
            replaceWith = ReplaceWith("createNotificationChannel(NotificationChannelParams(channel))",
                    "mobi.garlavel.notifications.channels.NotificationChannelParams")
    )
    fun createNotificationChannel(channel: Channel): String = createNotificationChannel(NotificationChannelParams(channel))

    /**
     * This method creates a new NotificationChannel only if:
     * - There was no previous NotificationChannel created;
     * - The base notification channel name and the one should be used now doesn't match.
     *
     * In other case notification channel will be updated to user modified one, or remain the same otherwise.
     */
    fun createNotificationChannel(params: NotificationChannelParams): String {
        // Before Android O there are no channels, so the params id is returned unchanged.
        return if (SdkUtil.geOreo()) {
            val channelsPrefix = params.id
            // Created ids are the params id plus a random UUID, so lookup matches by prefix and
            // the first match wins.
            val currentChannel = findChannelByIdPrefix(channelsPrefix)
            val channel = if (shouldRecreateChannel(currentChannel, params)) {
                // The old channel is deleted so that later prefix lookups find only the newly
                // created one.
                currentChannel?.run { notificationManager.deleteNotificationChannel(id) }

                val channelId = createChannelId(params)
                val channelName = getChannelName(params)
                // When replacing a channel, its current importance is kept instead of the params
                // value.
                val importance = currentChannel?.importance ?: params.importance
                NotificationChannel(channelId, channelName, importance)
            } else {
                // shouldRecreateChannel returns true for null, so currentChannel is non-null here.
                currentChannel!!
                // The copy reuses the existing id, so createNotificationChannel updates that
                // channel instead of adding one.
                NotificationChannel(currentChannel.id, currentChannel.name, currentChannel.importance)
            }

            // Customizers run before registration, so their settings are included in the create
            // call.
            notificationChannelsCustomizersApplier.applyDecorators(params, channel)

            // If the same id was specified earlier, then an existing channel will be updated, otherwise a new one will be created
            notificationManager.createNotificationChannel(channel)

            channel.id
        } else {
            params.id
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun findChannelByIdPrefix(id: String): NotificationChannel? {
        return notificationManager.notificationChannels
                .find { channel -> channel.id == id || (channel.id.startsWith(id) && channel.id.length == id.length + 36) }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannelId(params: NotificationChannelParams): String {
        // Each recreation gets a fresh id, for example the params id followed by a 36-character
        // UUID.
        return params.id + UUID.randomUUID()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getChannelName(params: NotificationChannelParams): String {
        return if (recommendedFeedCriterion.isRecommendedFeedEnabled && params.channel is Channel.Featured) {
            context.getString(R.string.notification_recommended_channel_name)
        } else {
            params.channel.name.resolve(context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun hasCustomSound(channel: NotificationChannel): Boolean {
        // On R and later the system reports a user-chosen sound. Earlier, any sound that is not an
        // android.resource URI counts as user-set.
        return if (SdkUtil.geR()) channel.hasUserSetSound() else UriUtils.isAndroidResourceUri(channel.sound).not()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun shouldRecreateChannel(existedChannel: NotificationChannel?, params: NotificationChannelParams): Boolean {
        if (existedChannel == null) {
            return true
        }

        val isRecommendedChannel = params.channel is Channel.Featured
        val isRecommendedFeedEnabled = recommendedFeedCriterion.isRecommendedFeedEnabled

        // 1. Check if existing channel name fits params according Recommended Feed switch status
        // Important: User preferences (e.g. vibration, sound) are going to set as default if channel will be recreated
        val isEnabledRecommendedButNameIsNot = isRecommendedFeedEnabled && isRecommendedChannel && existedChannel.name != recommendedChannelName
        // Recreation also happens when the feed is off but the channel still carries the
        // recommended name.
        val isDisabledRecommendedButNameIs = isRecommendedFeedEnabled.not() && isRecommendedChannel && existedChannel.name == recommendedChannelName
        if (isEnabledRecommendedButNameIsNot || isDisabledRecommendedButNameIs) {
            return true
        }

        val soundParam = params.sound

        // 2. If sound preferences should be reset to default - check if user set sound to the channel
        if (soundParam.isNullOrEmpty()) {
            // With no sound param, recreate only if the channel has neither a user-set sound nor
            // the default notification sound.
            return hasCustomSound(existedChannel).not() && existedChannel.sound != Settings.System.DEFAULT_NOTIFICATION_URI
        }

        // 3. If sound should set by API - check if channel sound fits API params
        val soundResult = notificationSoundParamParser.parse(soundParam)
        // Default and custom results recreate when the channel sound differs from the parsed URI.
        // Silent never triggers recreation.
        val params = when (soundResult) {
            NotificationSoundParamParser.DefaultSoundResult,
            is NotificationSoundParamParser.CustomSoundResult -> existedChannel.sound != soundResult.uri
            NotificationSoundParamParser.SilentSoundResult -> false
        }
        return params
    }
}
