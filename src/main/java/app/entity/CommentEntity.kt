/*
 * Immutable comment record whose identity rests on id alone: equals and hashCode ignore every
 * other field, so a copy() with changed text, state or counters still matches the original.
 */
package app.entity

import android.text.TextUtils
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.rest.content.Num

data class CommentEntity(
    val id: String,
    val cid: String,
    val state: String?,
    val date: Long,
    val text: String? = null,
    val isSmiled: Boolean? = null,
    val isUnsmiled: Boolean? = null,
    val isReply: Boolean? = null,
    val isEdited: Boolean? = null,
    val num: Num? = Num(),
    val parentCommentId: String? = null,
    val rootCommentId: String? = null,
    val depth: Int? = null,
    val user: UserEntity? = null,
    val attachments: AttachmentsEntity? = null,
    val thumbEntity: ThumbEntity? = null,
    val cacheId: String? = null) {


    // Comments are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        // Because only id is compared, adding an updated copy to a HashSet keeps the old element;
        // to replace content, remove the old one first.
        return other != null && other is CommentEntity && TextUtils.equals(this.id, other.id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
