/*
 * Gson model for a digest notification's data context, holding an optional digest id.
 */
package mobi.garlavel.notifications.entities

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class DigestDataContext(
    // digest id
    @SerializedName("digestId") val digestId: String?
) {
    /**
     * A missing id becomes "".
     */
    fun safeGetDigestId(): String = digestId ?: ""
}
