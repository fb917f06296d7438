/*
 * Carries a search query string, serialized by Gson under the key "content".
 */
package mobi.garlavel.explore2.dto.request

import com.google.gson.annotations.SerializedName

data class SearchDto(
    @SerializedName("content")
    val content: String
)
