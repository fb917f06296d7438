/*
 * Contract for comment and content report steps. The two send methods accept a nullable comment
 * and content, while the two open methods need one non-null target.
 */
package app.navigation3

import app.ban.BanDuration
import app.bans.BanReason
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

interface CommentActionHandler {

    fun sendCommentReport(reason: BanReason, userId: String, comment: Comment?, content: GarlaVel?)

    fun openCommentEditor(userId: String, comment: Comment)

    fun sendContentReport(reason: BanReason, type: BanDuration, userId: String, comment: Comment?, content: GarlaVel?)

    fun openContentReport(userId: String, content: GarlaVel)
}
