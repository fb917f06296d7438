/*
 * Gson response body with the uploaded cover image URL under cover_url.
 */
package mobi.garlavel.messenger2.models

import com.google.gson.annotations.SerializedName

data class CoverUploadResponse(
    @SerializedName("cover_url") val coverUrl: String
)
