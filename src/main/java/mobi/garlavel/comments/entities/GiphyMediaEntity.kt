/*
 * A Room table row for a Giphy media item, holding its type, format and pixel size, keyed by id.
 */
package mobi.garlavel.comments.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
@Entity
data class GiphyMediaEntity(
    @PrimaryKey
    var id: String,
    var type: String,
    var format: String,
    var width: Int,
    var height: Int
)
