/*
 * Contract for a messenger push handler that is attached or detached and receives invite and
 * new-message push data.
 */
package mobi.garlavel.messenger.backend.notifications

interface IMessengerNotificationHandler {
    fun attach(handleConnectionIfAttached: Boolean)
    fun detach()
    fun isAttached(): Boolean
    fun handleNewInvitePush(data: Map<String, String>?)
    fun handleNewMessagePush(data: Map<String, String>?)
}
