/*
 * One page of chat operators parsed by Gson; a non-null next is what makes hasMore report further
 * pages.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class SeltaDexResponse(
        @SerializedName("operators") val operators: List<ChatUser>,
        @SerializedName("next") val next: String?
) {
    fun hasMore(): Boolean = next != null
}
