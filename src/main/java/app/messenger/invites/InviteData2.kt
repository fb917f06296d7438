/*
 * Carries the inviter's nickname and the invited chat's title, name and type.
 */
package app.messenger.invites

import mobi.garlavel.messenger2.models.ChatType

data class InviteData (
    val inviterNick: String,
    val chatTitle: String,
    val chatName: String,
    val chatType: ChatType,
)
