/*
 * A Room row for one preference item keyed by id. Its group is stored as the isCategory boolean
 * rather than as an enum.
 */
package mobi.garlavel.profile.settings.content.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
@Entity
open class ContentPreferenceItemEntity(
    @PrimaryKey
    val id: String,
    val name: String?,
    val checked: Boolean = false,
    var isCategory: Boolean = false
)
