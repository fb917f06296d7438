/*
 * Converts mention records into UserLinkSpans over the comment text, dropping each mention that
 * fails the length, bounds or nickname check. Every failed check is reported through SoftAssert
 * before the mention is dropped.
 */
package comments.util

import app.assertion.SoftAssert
import app.comments2.UserLinkSpan
import mobi.garlavel.comments.models.Mention
import mobi.garlavel.rest.content.User

object MentionParser {

    fun parseMentions(text: String, mentions: List<Mention>): List<UserLinkSpan> =
        filterValidMentions(text, mentions)
                .asSequence()
                .buildSpans()
                .toList()

    private fun Sequence<Mention>.buildSpans(): Sequence<UserLinkSpan> =
        map {
            UserLinkSpan(
                profileText = it.nick,
                start = it.startIndex,
                end = it.stopIndex + 1,
                user = User.createForNewComment(it.userId, it.nick, null)
            )
        }

    private fun filterValidMentions(text: String, mentions: List<Mention>): List<Mention> = mentions.asSequence()
            .filter {
                // Stop minus start is one less than the character count, so 3..24 accepts
                // nicknames of 4 to 25 characters; start 10 and stop 13 gives 3 and passes.
                val mentionLength = it.stopIndex - it.startIndex
                val isRangeValid = mentionLength in 3..24
                if (!isRangeValid) {
                    SoftAssert.fail("Mention range isn't valid")
                }
                isRangeValid
            }
            .filter {
                // Checked before the substring step; the sequence runs the filters in order for
                // each mention, so substring never sees out-of-range indexes.
                val areIndexesValid = it.startIndex >= 0 && it.stopIndex < text.length
                if (!areIndexesValid) {
                    SoftAssert.fail("Mention indexes aren't valid")
                }
                areIndexesValid
            }
            .filter {
                val nickname = text.substring(it.startIndex, it.stopIndex + 1)
                // The result of SoftAssert.check on whether nick matches the text slice decides
                // whether the mention is kept.
                SoftAssert.check("Mention nickname isn't valid", it.nick.contentEquals(nickname))
            }
            .toList()
}
