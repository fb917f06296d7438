/*
 * Analytics event for a network error; Gson writes the constructor's url nested as
 * properties.error.url.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName


class NetErrorEvent(url: String) : InnerStatEvent() {

    /**
     * Built once at construction, so never null.
     */
    @SerializedName("properties")
    val properties = Properties(error = Error(url = url))

    data class Properties(
        @SerializedName("error") val error: Error
    )

    data class Error(
        @SerializedName("url") val url: String
    )
}
