/*
 * Paging flags, with cursor columns embedded unprefixed and non-null by default.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded

class PagingEntity {
    var hasPrev = false
    var hasNext = false

    @Embedded
    var cursors: CursorsEntity? = CursorsEntity()
}
