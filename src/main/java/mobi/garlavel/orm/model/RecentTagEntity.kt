/*
 * A Room table row that stores a tag with a timestamp, keyed by the tag itself, so each tag has at
 * most one row.
 */
package mobi.garlavel.orm.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.`milavia`.bricks.DontObfuscate
import java.util.Date

@DontObfuscate
@Entity
data class RecentTagEntity(
    @PrimaryKey
    val tag: String,
    val timestamp: Date
)
