/*
 * Shows and cancels messenger notifications through a NotificationDisplayer, keyed by channel URL.
 * Once init has registered an observer on the repository's channel list, an update whose reason is
 * INVITE cancels the notification for the channel URL carried in that update. Invite notifications
 * are built as NotificationParams on the chat channel. Message notifications go straight to the
 * displayer, with a retry path on SecurityException.
 */
package mobi.garlavel.messenger.backend.notifications

import co.`milavia`.bricks.Assert

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.messenger.repository.channels.ChannelEditor
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.displayers.NotificationDisplayer

@Singleton
class MessengerNotificationManagerFacade @Inject constructor(
    val channelRepository: ChannelRepositoryFacade,
    val notificationDisplayer: NotificationDisplayer
) {
    /**
     * Registers with observeForever, which has no lifecycle owner, and the shown code never
     * removes the observer; calling init twice would add a second observer and cancel each invite
     * twice.
     */
    fun init() {
        channelRepository.channelsList.observeForever { resource ->
            val reason = StatusUtils.getReasonForUpdating(resource)
            when (reason) {
                ChannelEditor.Reason.INVITE -> {
                    // A null channel URL in the resource skips the cancel; updates with any other
                    // reason are ignored.
                    StatusUtils.getChannelUrlExtra(resource)
                        ?.let { cancelNotificationByChannelUrl(it) }
                }

                else -> Unit
            }
        }
    }

    fun cancelNotificationByChannelUrl(channelUrl: String) {
        notificationDisplayer.cancelNotification(channelUrl)
    }

    fun showInviteNotification(
        channelUrl: String,
        ticker: String,
        title: String,
        text: String,
        pushCause: String?,
        pushTypeId: String
    ) {

        // Positional arguments: the channel URL comes right after the text, and the notification
        // is posted on Channel.Chat().
        val params = NotificationParams(
            title,
            text,
            channelUrl,
            0,
            Channel.Chat(),
            null,
            pushTypeId,
            pushCause,
            null
        )

        notificationDisplayer.showNotices(params)
    }

    fun showMessageNotification(
        messageId: Long,
        channelUrl: String,
        sender: String,
        ticker: String,
        text: String,
        pushCause: String?,
        pushTypeId: String
    ) {
        // Only a SecurityException on the first attempt leads to the fallback below.
        try {
            notificationDisplayer.showNewChatMessageNotification(
                NotificationParams(sender, text, channelUrl, 0, Channel.Chat(), channelUrl, pushTypeId, pushCause, null,
                    chatMessageId = messageId.toString(), chatName = channelUrl, chatSenderNick = sender)
            )
        } catch (e: SecurityException) {
            Assert.fail(e)
            try {
                // retry once
                notificationDisplayer.showNewChatMessageNotification(
                    NotificationParams(sender, text, channelUrl, 0, Channel.Chat(), channelUrl, pushTypeId, pushCause, null,
                        chatMessageId = messageId.toString(), chatName = channelUrl, chatSenderNick = sender)
                )
            } catch (e: SecurityException) {
                // A second SecurityException is also reported and is not retried again.
                Assert.fail(e)
            }
        }
    }
}
