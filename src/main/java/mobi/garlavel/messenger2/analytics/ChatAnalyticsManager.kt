/*
 * Passes messenger analytics events on to InnerEventsTracker, turning each numeric or enum chat
 * type into a name first. Mute times are sent as they are, together with a flag that is true only
 * when the time equals Long.MAX_VALUE. Several methods also add a fixed value: "text" as the
 * content type for text messages and "chat" as the share source. The error and list-time events
 * pass through without changes.
 */
package mobi.garlavel.messenger2.analytics

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.messenger2.backend.ChatType

@Singleton
class ChatAnalyticsManager @Inject constructor(private val eventsTracker: InnerEventsTracker) {

    fun trackChatOpenTime(chatName: String, chatType: Int, muteTime: Long, timeMs: Long) {
        // The fourth argument is true only for a mute time of Long.MAX_VALUE.
        eventsTracker.trackChatOpenTime(chatName, toChatTypeName(chatType), muteTime, muteTime == Long.MAX_VALUE, timeMs)
    }

    fun trackTextMessageSent(chatName: String, chatType: Int) {
        // Text messages always report the content type "text". File messages use the caller's
        // contentType.
        eventsTracker.trackMessageWasSent(chatName, toChatTypeName(chatType), "text")
    }

    fun trackFileMessageSent(chatName: String, chatType: Int, contentType: String) {
        eventsTracker.trackMessageWasSent(chatName, toChatTypeName(chatType), contentType)
    }

    fun trackChatMessageSendTime(chatName: String, chatType: Int, contentType: String, timeMs: Long) {
        eventsTracker.trackChatMessageSendTime(chatName, toChatTypeName(chatType), contentType, timeMs)
    }

    fun trackChatWasMuted(chatName: String, chatType: Int, muteTime: Long) {
        eventsTracker.trackChannelWasMuted(chatName, toChatTypeName(chatType), muteTime, muteTime == Long.MAX_VALUE)
    }

    fun trackUserKicked(chatName: String, userId: String, chatType: Int) {
        eventsTracker.trackUserKicked(chatName, userId, toChatTypeName(chatType))
    }

    fun trackUserLeftChat(chatName: String, chatType: Int) {
        eventsTracker.trackUserLeftChat(chatName, toChatTypeName(chatType))
    }

    fun trackChatOpenError() {
        eventsTracker.trackChatOpenError()
    }

    fun trackChatMediaUploadError() {
        eventsTracker.trackChatMediaUploadError()
    }

    fun trackChatMediaDownloadError(error: String?) {
        eventsTracker.trackChatMediaDownloadError(error)
    }

    fun trackChatMessageSendError() {
        eventsTracker.trackChatMessageSendError()
    }

    fun trackIEOpenChatsTapped() {
        eventsTracker.trackIEOpenChatsTapped()
    }

    fun trackChatListOpenError() {
        eventsTracker.trackChatListOpenError()
    }

    fun trackChatCreated(chatName: String, chatType: ChatType) {
        eventsTracker.trackChatCreated(chatName, toChatTypeNameFromEnum(chatType))
    }

    fun trackChatListOpenTime(timeMs: Long, chatsCount: Int) {
        eventsTracker.trackChatListOpenTime(timeMs, chatsCount)
    }

    fun trackShareContent(contentId: String, trackingCategory: String?, trackingValue: String?, feedSource: String?, type: String?) {
        // The tracker takes its arguments in a different order: category comes first and contentId
        // second, with "chat" added between trackingValue and feedSource.
        eventsTracker.trackContentShare(trackingCategory, contentId, trackingValue, "chat", feedSource, type)
    }

    /**
     * The enum version converts through the enum's int type, so both versions give the same names.
     */
    private fun toChatTypeNameFromEnum(chatType: ChatType): String = toChatTypeName(chatType.type)

    /**
     * OPEN maps to "open" and GROUP maps to "group". Every other int, including the DIRECT type
     * and unknown values, becomes "1on1".
     */
    private fun toChatTypeName(chatType: Int): String {
        return when (chatType) {
            ChatType.OPEN.type -> {
                "open"
            }
            ChatType.GROUP.type -> {
                "group"
            }
            else -> {
                // fallback case
                ChatType.DIRECT.type
                "1on1"
            }
        }
    }
}
