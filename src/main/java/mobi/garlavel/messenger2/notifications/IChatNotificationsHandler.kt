/*
 * Contract for forcing push notifications off or on for one chat, identified by its name.
 */
package mobi.garlavel.messenger2.notifications

interface IChatNotificationsHandler {
    fun forceDisablePushesForChat(chatName: String)

    fun forceEnablePushesForChat(chatName: String)
}
