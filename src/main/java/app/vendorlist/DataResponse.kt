/*
 * Gson model for one entry in GvlResponse's purpose, feature and data-category lists.
 */
package app.vendorlist

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,

    @SerializedName("illustrations")
    val illustrations: List<String>?,
)
