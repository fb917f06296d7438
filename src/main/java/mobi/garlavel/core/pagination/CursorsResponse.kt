/*
 * Gson model of the next and previous page cursors, either of which may be null.
 */
package mobi.garlavel.core.pagination

import com.google.gson.annotations.SerializedName

data class CursorsResponse(
    @SerializedName("next") val next: String?,
    @SerializedName("prev") val prev: String?
)
