/*
 * Describes one adapter's name, status, description and latency for Gson, with adapterName written
 * as the "name" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class AdapterField(
    @SerializedName("name")
    val adapterName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("latency")
    val latency: Long
)
