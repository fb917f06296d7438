package mobi.garlavel.gdpr.data.models

import com.google.gson.annotations.SerializedName

/**
 * Response containing id, name and description of data.
 *
 * @param id id of data
 * @param name name of data
 * @param description description of data
 * @param illustrations optional list of illustrations of data
 */
data class DataResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("illustrations")
    val illustrations: List<String>?
)
