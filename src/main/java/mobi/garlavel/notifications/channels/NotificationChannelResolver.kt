/*
 * Finds or creates the Android notification channel for a ChannelParams and returns the id to post
 * under. On Oreo and later, resolveChannelIdForParams looks up a stored channel by id prefix and
 * asks shouldCreateChannel whether its sound still fits. It then either replaces that channel with
 * a fresh UUID-suffixed one or registers it again under its own id. The decorator chain edits the
 * channel before NotificationManager registers it. Before Oreo, the params id is returned
 * unchanged.
 */
package mobi.garlavel.notifications.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.annotation.Keep
import app.files.FileUtils
import app.notifications.decorators.NotificationChannelDecoratorChain
import app.util2.VersionUtils
import java.util.UUID
import notification.sound.NotificationSoundParser

class NotificationChannelResolver(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val notificationChannelsCustomizersApplier: NotificationChannelDecoratorChain,
    private val notificationSoundParamParser: NotificationSoundParser
) {
    /**
     * Stored channel ids carry a random suffix after the params id, so lookup matches the params
     * id as a prefix followed by exactly one 36-character UUID.
     */
    private fun findChannelById(id: String): NotificationChannel? =
        notificationManager.notificationChannels.find {
            it.id == id || (it.id.startsWith(id) && it.id.length == id.length + 36)
        }

    /**
     * Appends a 36-character UUID, so params id "news" yields a 40-character id that
     * findChannelById matches again.
     */
    private fun createChannelId(params: ChannelParams): String =
        params.channelId + UUID.randomUUID()

    private fun createChannelName(params: ChannelParams): String =
        params.channel.name.resolve(context)

    /**
     * From Android R the platform reports a user-chosen sound directly; before that, any sound
     * FileUtils does not report as an Android resource counts as custom.
     */
    private fun hasCustomSound(channel: NotificationChannel): Boolean =
        if (VersionUtils.isROrLater()) {
            channel.hasUserSetSound()
        } else {
            !FileUtils.isAndroidResource(channel.sound)
        }

    // A channel's sound is fixed once created, so a new channel is needed when the sound has to change
    private fun shouldCreateChannel(channel: NotificationChannel?, params: ChannelParams): Boolean =
        if (channel == null) {
            true
        } else {
            val sound = params.sound
            // With no requested sound, the stored channel is kept only if it has a custom sound or
            // the system default notification sound.
            if (sound.isNullOrEmpty()) {
                !(hasCustomSound(channel) || channel.sound == Settings.System.DEFAULT_NOTIFICATION_URI)
            } else {
                when (val parsedSound = notificationSoundParamParser.parseSound(sound)) {
                    // A silent request never forces a new channel.
                    NotificationSoundParser.SilentSound -> {
                        false
                    }
                    // Otherwise a new channel is needed only when the stored sound URI differs
                    // from the parsed one.
                    NotificationSoundParser.DefaultSound, is NotificationSoundParser.UriSound -> {
                        channel.sound != parsedSound.uri
                    }
                }
            }
        }

    @Keep
    fun resolveChannelId(channel: Channel): String =
        resolveChannelIdForParams(ChannelParams(channel))

    fun resolveChannelIdForParams(params: ChannelParams): String {
        if (VersionUtils.isOreoOrLater()) {
            val requestedChannel = findChannelById(params.channelId)
            val channel = if (shouldCreateChannel(requestedChannel, params)) {
                // The old channel is deleted before its replacement is registered. The replacement
                // keeps the old importance, or takes the params importance when there was no old
                // channel.
                requestedChannel?.let { notificationManager.deleteNotificationChannel(requestedChannel.id) }
                NotificationChannel(createChannelId(params), createChannelName(params), requestedChannel?.importance ?: params.importance)
            } else {
                // Never null here, because shouldCreateChannel returns true for a missing channel;
                // the stored id, name and importance are kept.
                NotificationChannel(requestedChannel!!.id, requestedChannel.name, requestedChannel.importance)
            }
            notificationChannelsCustomizersApplier.decorate(params, channel)
            notificationManager.createNotificationChannel(channel)
            return channel.id
        }
        return params.channelId
    }
}
