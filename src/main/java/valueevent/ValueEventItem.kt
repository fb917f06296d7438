/*
 * Gson model holding one nullable string under the value key.
 */
package valueevent

import com.google.gson.annotations.SerializedName

data class ValueEventItem(
    @field:SerializedName("value")
    val value: String?
)
