/*
 * Holds a comment page's id, paging state and ordered item ids, compared by value over all three
 * fields.
 */
package paging.entity

import app.entity.HolderState

class MyCommentedEntity(
        val id: String,
        val pagingEntity: HolderState,
        val itemsIds: List<String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MyCommentedEntity) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (pagingEntity != other.pagingEntity) {
            return false
        }

        // List equality compares elements in order, so the same ids in a different order make the
        // entities unequal.
        if (itemsIds != other.itemsIds) {
            return false
        }

        return true
    }

    /**
     * Mixes the three field hashes with multiplier 31, consistent with equals, so equal entities
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + pagingEntity.hashCode()
        result = 31 * result + itemsIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyCommentedEntity(id=$id, pagingEntity=$pagingEntity, itemsIds=$itemsIds)"
    }
}
