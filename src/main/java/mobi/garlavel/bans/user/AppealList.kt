/*
 * JSON wrapper holding the list of appeals under the "appeals" key.
 */
package mobi.garlavel.bans.user

import co.`milavia`.bricks.DontObfuscate
import java.util.ArrayList
import serialization.JsonField

@DontObfuscate
data class AppealList(
    @JsonField("appeals")
    val appeals: ArrayList<AppealInfo>,
)
