/*
 * JSON wrapper for a single ban, read from the "ban" key.
 */
package mobi.garlavel.bans.user

import co.`milavia`.bricks.DontObfuscate
import serialization.JsonField

@DontObfuscate
data class Ban(
    @JsonField("ban")
    val ban: BanInfo,
)
