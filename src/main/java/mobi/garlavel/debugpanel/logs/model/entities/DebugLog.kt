/*
 * One stored log line, keyed by an id.
 */
package mobi.garlavel.debugpanel.logs.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class DebugLog(

    @PrimaryKey
    var id: Long = UUID.randomUUID().mostSignificantBits,

    var tag: String?,
    var message: String?,
    var priority: Int,

    var timestamp: Long
)
