/*
 * Forwards chat-screen events to an AnalyticsEventSender and turns integer chat-type codes into
 * the labels "open", "group" and "1on1". Each public method makes exactly one sender call. Methods
 * that take an Int chat type convert it through chatTypeToString. trackChatOpen takes a ChatType
 * and goes through its type code to reach the same mapping. No state is held besides the sender.
 */
package chat.analytics

import app.analytics.AnalyticsEventSender
import mobi.garlavel.messenger2.backend.ChatType

class ChatAnalyticsTracker(private val tracker: AnalyticsEventSender
) {

    /**
     * A code that matches none of OPEN, GROUP or DIRECT falls to the else branch and is reported
     * as "1on1", the same label DIRECT gets.
     */
    private fun chatTypeToString(chatType: Int): String = when (chatType) {
        ChatType.OPEN.type -> "open"
        ChatType.GROUP.type -> "group"
        ChatType.DIRECT.type -> "1on1"
        else -> "1on1"
    }

    private fun getChatTypeName(chatType: ChatType): String = chatTypeToString(chatType.type)

    fun trackChatOpen(chatName: String, chatType: ChatType) {
        tracker.trackPairEvent(chatName, getChatTypeName(chatType))
    }

    fun trackChatsListOpened() {
        tracker.trackTrimCache()
    }

    fun trackChatsLoaded(timeMs: Long, chatsCount: Int) {
        tracker.trackDownloadProgress(timeMs, chatsCount)
    }

    /**
     * The error text is passed on as given, null included.
     */
    fun trackLoadError(error: String?) {
        tracker.trackStringEvent(error)
    }

    fun trackRefresh() {
        tracker.trackChatsRefresh()
    }

    fun trackRetry() {
        tracker.trackChatsRetry()
    }

    fun trackMessageSent(chatName: String, chatType: Int, contentType: String, timeMs: Long) {
        tracker.trackDownloadEvent(chatName, chatTypeToString(chatType), contentType, timeMs)
    }

    fun trackScreenShown() {
        tracker.trackChatsScreenShown()
    }

    fun trackChatMuteChanged(chatName: String, chatType: Int, muteTime: Long, timeMs: Long) {
        // The boolean argument is true only when muteTime equals Long.MAX_VALUE; any other value,
        // for example 3600000, gives false.
        tracker.trackTimedEvent(chatName, chatTypeToString(chatType), muteTime, muteTime == Long.MAX_VALUE.toLong(), timeMs)
    }

    fun trackChatMuted(chatName: String, chatType: Int, muteTime: Long) {
        tracker.trackTimedContent(chatName, chatTypeToString(chatType), muteTime, muteTime == Long.MAX_VALUE)
    }

    fun trackContentSent(chatName: String, chatType: Int, contentType: String) {
        tracker.trackWithContentType(chatName, chatTypeToString(chatType), contentType)
    }

    fun trackScreenClosed() {
        tracker.trackChatsScreenClosed()
    }

    fun trackContentShared(contentId: String, trackingCategory: String?, trackingValue: String?, feedSource: String?, type: String?) {
        // The argument order differs from this method's parameters: trackingCategory goes first,
        // contentId second, and the fixed source "chat" fourth.
        tracker.trackContentShared(trackingCategory, contentId, trackingValue, "chat", feedSource, type)
    }

    fun trackTextMessageSent(chatName: String, chatType: Int) {
        // Makes the same sender call as trackContentSent, with the content type fixed to "text".
        tracker.trackWithContentType(chatName, chatTypeToString(chatType), "text")
    }

    fun trackUserAdded(chatName: String, userId: String, chatType: Int) {
        tracker.trackChatUserAdded(chatName, userId, chatTypeToString(chatType))
    }

    fun trackChatLeft(chatName: String, chatType: Int) {
        tracker.trackChatLeft(chatName, chatTypeToString(chatType))
    }
}
