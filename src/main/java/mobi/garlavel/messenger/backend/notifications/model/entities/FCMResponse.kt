/*
 * Bundles the decoded push context with the ticker and the parsed channel URL, and exposes context
 * fields through getters.
 */
package mobi.garlavel.messenger.backend.notifications.model.entities

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class FCMResponse(
    var fcmContext: FCMContext,
    var ticker: String?,
    var channelUrl: String
) {
    val message: String
        get() {
            // Throws NullPointerException when the context has no sendbird block, while a missing
            // message text yields an empty string.
            return (fcmContext.sendbird ?: throw NullPointerException()).sendbirdMessage.message ?: ""
        }
    val chatName: String
        get() {
            // chatName and inviterName throw when absent from the context.
            return fcmContext.chatName ?: throw NullPointerException()
        }
    val inviterName: String
        get() {
            return fcmContext.inviterName ?: throw NullPointerException()
        }
    val pushCause: String?
        get() {
            return fcmContext.pushCause
        }
}
