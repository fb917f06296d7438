/*
 * JSON model of one appeal. Derived getters parse the status and reason text into enums and
 * convert the seconds-based creation time to milliseconds.
 */
package mobi.garlavel.bans.user

import app.bans.BanReason
import co.`milavia`.bricks.DontObfuscate
import java.util.concurrent.TimeUnit
import serialization.JsonField

@DontObfuscate
data class AppealInfo(
    @JsonField("id")
    val id: String,
    @JsonField("ban_id")
    val banId: String?,
    @JsonField("strike_id")
    val strikeId: String?,
    @JsonField("type")
    val type: String,
    @JsonField("ban_reason")
    val reason: String,
    @JsonField("created_at")
    val creationDate: Long,
    @JsonField("status")
    val status: String,
) {
    val appealStatus: AppealStatus
        get() = AppealStatus.findByText(status)
    /**
     * These getters are recomputed on each access, not cached; for example, a creationDate of 90
     * gives a creationDateInMillis of 90000.
     */
    val banReason: BanReason get() = BanReason.fromJsonKey(reason)

    // creationDate is stored in seconds
    val creationDateInMillis: Long get() = TimeUnit.SECONDS.toMillis(creationDate)
}
