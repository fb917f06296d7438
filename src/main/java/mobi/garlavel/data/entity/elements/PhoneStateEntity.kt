/*
 * Room table mapping a numeric primary key id to a phone state name.
 */
package mobi.garlavel.data.entity.elements

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PhoneStateEntity(
    @PrimaryKey
    var id: Int,
    var phoneStateName: String
)
