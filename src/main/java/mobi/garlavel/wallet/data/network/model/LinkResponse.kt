/*
 * Pairs a text label with a URL, read from JSON keys of the same names.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class LinkResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String
)
