/*
 * No-op handler: every call does nothing and isAttached always reports false, so callers can run
 * without a real messenger backend.
 */
package mobi.garlavel.messenger.backend.notifications

class MessengerNotificationHandlerFake : IMessengerNotificationHandler {
    override fun attach(handleConnectionIfAttached: Boolean) = Unit
    override fun detach() = Unit
    override fun isAttached() = false
    override fun handleNewInvitePush(data: Map<String, String>?) = Unit
    override fun handleNewMessagePush(data: Map<String, String>?) = Unit
}
