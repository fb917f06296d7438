/*
 * Pairs an optional id with a creator stored in prefixed columns.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded

class SourceEntity {
    @Embedded(prefix = "source_creator")
    var creator: UserEntity? = null

    var id: String? = null
}
