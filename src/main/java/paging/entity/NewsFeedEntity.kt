/*
 * Holds a news feed page's id, optional paging state and ordered numeric item ids, compared by
 * value over all three.
 */
package paging.entity

import app.entity.HolderState

class NewsFeedEntity(
        val id: String,
        val pagingEntity: HolderState?,
        val itemsIds: List<Long>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NewsFeedEntity) {
            return false
        }

        if (id != other.id) {
            return false
        }

        // Two null paging states count as equal, while null never equals a non-null state.
        if (pagingEntity != other.pagingEntity) {
            return false
        }

        if (itemsIds != other.itemsIds) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null paging state adds 0, keeping the hash consistent with equals.
        result = 31 * result + (pagingEntity?.hashCode() ?: 0)
        result = 31 * result + itemsIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsFeedEntity(id=$id, pagingEntity=$pagingEntity, itemsIds=$itemsIds)"
    }
}
