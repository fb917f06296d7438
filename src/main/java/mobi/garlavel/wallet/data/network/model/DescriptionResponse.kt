/*
 * Gson model for a description block: title, subtitle, body text and a nested link object.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class DescriptionResponse(
    @SerializedName( "title" )
    val title: String,
    @SerializedName( "subTitle" )
    val subTitle: String,
    @SerializedName( "text" )
    val text: String,
    @SerializedName( "link" )
    val link: LinkResponse
)
