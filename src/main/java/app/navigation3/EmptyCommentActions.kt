/*
 * CommentActionHandler with empty bodies: report and editor calls are dropped, so nothing is
 * navigated and the nullable comment and content arguments are never read.
 */
package app.navigation3

import app.ban.BanDuration
import app.bans.BanReason
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

class EmptyCommentActions : CommentActionHandler {
    override fun sendCommentReport(reason: BanReason, userId: String, comment: Comment?, content: GarlaVel?) {}
    override fun openCommentEditor(userId: String, comment: Comment) {}
    override fun sendContentReport(reason: BanReason, type: BanDuration, userId: String, comment: Comment?, content: GarlaVel?) {}
    override fun openContentReport(userId: String, content: GarlaVel) {}
}
