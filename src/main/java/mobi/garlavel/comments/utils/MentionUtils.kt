/*
 * Turns mention records into profile links for a given text. Before converting, it drops any
 * mention whose span fails a length check, falls outside the text, or does not spell out the
 * mention's nick.
 */
package mobi.garlavel.comments.utils

import co.`milavia`.bricks.SoftAssert

import mobi.garlavel.comments.models.Mention
import mobi.garlavel.comments.models.ProfileLink
import mobi.garlavel.rest.content.User

object MentionUtils {

    @JvmStatic
    fun convertTo(text: String, mentions: List<Mention>): List<ProfileLink> {
        return filterValidMentions(text, mentions).toProfileLinks()
    }

    /**
     * stopIndex is inclusive, so adding 1 gives the link an exclusive end.
     */
    private fun List<Mention>.toProfileLinks(): List<ProfileLink> {
        val profileLinks = mutableListOf<ProfileLink>()
        for (mention in this) {
            val profileLink = ProfileLink(
                mention.nick,
                mention.startIndex,
                mention.stopIndex + 1,
                User.createForNewComment(mention.userId, mention.nick, null)
            )
            profileLinks.add(profileLink)
        }
        return profileLinks
    }

    private fun filterValidMentions(text: String, mentions: List<Mention>): List<Mention> {
        val validMentions = mutableListOf<Mention>()
        for (mention in mentions) {
            // This is the length minus one, so accepted nicks are 4 to 25 characters long. For
            // example, start 5 and stop 9 gives a range of 4 and a five-character nick.
            val mentionRange = mention.stopIndex - mention.startIndex
            if (mentionRange < 3 || mentionRange > 24) {
                SoftAssert.fail("Mention range isn't valid")
            } else if (mention.startIndex < 0 || mention.stopIndex >= text.length) {
                SoftAssert.fail("Mention indexes aren't valid")
            } else {
                val substring = text.substring(mention.startIndex, mention.stopIndex + 1)
                // The mention is kept only when SoftAssert.assertTrue returns true for the nick
                // matching the inclusive slice of the text.
                if (SoftAssert.assertTrue("Mention nickname isn't valid", mention.nick.contentEquals(substring))) {
                    validMentions.add(mention)
                }
            }
        }
        return validMentions
    }
}
