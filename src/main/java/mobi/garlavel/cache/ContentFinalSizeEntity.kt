/*
 * Room row that maps each file name, the primary key, to its final size.
 */
package mobi.garlavel.cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
@Entity
data class ContentFinalSizeEntity(
    @PrimaryKey
    val fileName: String,
    val finalSize: Long
)
