/*
 * Gson model of a paged response: its cursors and flags telling whether next or previous pages
 * exist.
 */
package mobi.garlavel.core.pagination

import com.google.gson.annotations.SerializedName

data class PaginationResponse(
    @SerializedName("cursors") val cursors: CursorsResponse,
    @SerializedName("hasNext") val hasNext: Boolean,
    @SerializedName("hasPrev") val hasPrev: Boolean
)
