/*
 * Plain holder for an invite's inviter nick, chat title, chat name and integer chat type.
 */
package app.messenger.invites

class InviteData(val inviterNick: String, val chatTitle: String, val chatName: String, val chatType: Int)
