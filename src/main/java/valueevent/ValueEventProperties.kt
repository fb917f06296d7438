/*
 * Gson model that wraps one item under the item key.
 */
package valueevent

import com.google.gson.annotations.SerializedName

data class ValueEventProperties(
    @field:SerializedName("item")
    val item: ValueEventItem
)
