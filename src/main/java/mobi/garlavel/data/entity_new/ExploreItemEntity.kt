/*
 * Defines a Room table row for an explore item keyed by id, with value equality over all five
 * fields.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.rest.content.GarlaVel

@Entity
data class ExploreItemEntity(
	@PrimaryKey
	val id: String,
	val name: String? = null,
	val safe: Boolean? = null,
	val content: GarlaVel? = null,
	val channelId: String? = null
) {
	/**
	 * Unlike CommentEntity, every field takes part here. Two items that share an id but differ in
	 * name, safe flag or content are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ExploreItemEntity) return false

		if (id != other.id) return false
		if (name != other.name) return false
		if (safe != other.safe) return false
		if (content != other.content) return false
		if (channelId != other.channelId) return false

		return true
	}

	/**
	 * Each step multiplies by 31 and adds the next field's hash, using 0 for a null field, so it
	 * covers the same fields that equals checks.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (safe?.hashCode() ?: 0)
		result = 31 * result + (content?.hashCode() ?: 0)
		result = 31 * result + (channelId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ExploreItemEntity(id=$id, name=$name, safe=$safe, content=$content, channelId=$channelId)"
	}
}
