/*
 * Stores an open channel as a Room row keyed by its URL, with every other column nullable or
 * defaulted.
 */
package mobi.garlavel.messenger.repository.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CreatedOpenChannel(
    @PrimaryKey
    val channelUrl: String,
    val permalink: String? = null,
    val title: String? = null,
    val description: String? = null,
    val coverUrl: String? = null,
    val isInChannel: Boolean = false,
    val membersCount: Int = 0
)
