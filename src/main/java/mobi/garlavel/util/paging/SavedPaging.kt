/*
 * Saved paging state for one pack (its ids, prev and next cursors and save time) that can be
 * turned into a Paging.
 */
package mobi.garlavel.util.paging

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.rest.content.Paging

@DontObfuscate
data class SavedPaging(
    val packId: String,
    val ids: List<String>,
    val prev: String?,
    val next: String?,
    val updateTimestampMillis: Long
) {

    fun toPaging(): Paging {
        return Paging().apply {
            // A null cursor means there is no page in that direction.
            setHasNext(next != null)
            setHasPrev(prev != null)
            cursors = Paging.Cursors().also {
                it.next = next
                it.prev = prev
            }
        }
    }
}
