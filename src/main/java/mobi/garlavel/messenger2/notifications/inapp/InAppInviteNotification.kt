/*
 * Holds the inviter's nick and the chat's title, name and numeric type for one invite.
 */
package mobi.garlavel.messenger2.notifications.inapp

class InAppInviteNotification(
    val inviterNick: String,
    val chatTitle: String,
    val chatName: String,
    val chatType: Int,
)
