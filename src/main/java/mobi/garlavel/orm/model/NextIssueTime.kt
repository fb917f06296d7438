/*
 * Room entity holding one timestamp in seconds from JSON "time"; rows inserted without an id all
 * share key 0.
 */
package mobi.garlavel.orm.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
@Entity
data class NextIssueTime(
    @field:SerializedName("time")
    val timeSec: Long,
    @PrimaryKey
    val id: Long = 0
)
