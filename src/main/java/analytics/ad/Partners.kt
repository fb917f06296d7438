/*
 * Gson writes partner ids and urls as two index-aligned JSON arrays.
 */
package analytics.ad

import com.google.gson.annotations.SerializedName


internal data class Partners(
        @SerializedName("ids") private val ids: List<String>,
        @SerializedName("urls") private val urls: List<String>
)
