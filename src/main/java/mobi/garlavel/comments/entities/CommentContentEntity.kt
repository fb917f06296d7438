/*
 * Immutable record of one content item attached to a comment, holding string id, type and state
 * fields, an abuse flag, and nullable color, size, thumbnail, source and creator details.
 */
package mobi.garlavel.comments.entities

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.comments.models.ContentSize
import mobi.garlavel.comments.models.ContentSource
import mobi.garlavel.comments.models.UserBlockedInfo
import mobi.garlavel.rest.content.Thumb

@DontObfuscate
data class CommentContentEntity(
        val id: String,
        val type: String,
        val isAbused: Boolean,
        val bgColor: String?,
        val shotStatus: String,
        val state: String,
        val size: ContentSize?,
        val thumb: Thumb?,
        val source: ContentSource?,
        val creator: UserBlockedInfo?
)
