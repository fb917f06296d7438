/*
 * Room row naming an email verification state; an id of 0 on insert lets Room assign the next key.
 */
package mobi.garlavel.data.entity.elements

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EmailVerificationStateEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var stateName: String
)
