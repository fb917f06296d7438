/*
 * Room entity whose only column, userId, is the primary key, so one row per id.
 */
package mobi.garlavel.messenger.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BlockedUserId(@PrimaryKey val userId: String)
