/*
 * Pushes one ban-related navigation command per report step on the NavigationRouter, always with
 * navigateTo. Each step's command takes more arguments than the one before it. openBanReason gets
 * a user and a target, openBanDuration adds a BanReason, and openBanUser adds a BanDuration as
 * well.
 */
package app.navigation3

import app.ban.BanDuration
import app.bans.BanReason
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import navigation.commands.NavigationRouter

class CommentActionRouter(
    private val router: NavigationRouter
) : CommentActionHandler {

    override fun sendCommentReport(reason: BanReason, userId: String, comment: Comment?, content: GarlaVel?) {
        router.navigateTo(navigation.commands.openBanDuration(reason, userId, comment, content))
    }

    /**
     * openCommentEditor builds openBanReason for a comment; openContentReport builds the content
     * variant.
     */
    override fun openCommentEditor(userId: String, comment: Comment) {
        router.navigateTo(navigation.commands.openBanReason(userId, comment))
    }

    override fun sendContentReport(
        reason: BanReason,
        type: BanDuration,
        userId: String,
        comment: Comment?,
        content: GarlaVel?
    ) {
        router.navigateTo(navigation.commands.openBanUser(reason, type, userId, comment, content))
    }

    override fun openContentReport(userId: String, content: GarlaVel) {
        router.navigateTo(navigation.commands.openBanReasonForContent(userId, content))
    }
}
