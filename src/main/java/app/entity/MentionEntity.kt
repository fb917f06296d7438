/*
 * Immutable mention record with hand-written value semantics: equals compares all five fields,
 * hashCode folds them together using a multiplier of 31, and toString lists them. Two instances
 * built from the same values therefore behave as one key in sets and maps.
 */
package app.entity

class MentionEntity(

        val id: String,
        val userId: String,
        val nick: String,
        val startIndex: Int,
        val stopIndex: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MentionEntity) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (nick != other.nick) return false
        if (startIndex != other.startIndex) return false
        return stopIndex == other.stopIndex
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + nick.hashCode()
        // The indices take part in equality, so the same user mentioned at 0..5 and at 10..15
        // yields two distinct, unequal entities.
        result = 31 * result + startIndex.hashCode()
        result = 31 * result + stopIndex.hashCode()
        return result
    }

    override fun toString(): String = "MentionEntity(id=$id, userId=$userId, nick=$nick, startIndex=$startIndex, stopIndex=$stopIndex)"


}
