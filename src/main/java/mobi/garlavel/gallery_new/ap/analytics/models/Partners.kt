/*
 * Parallel arrays of partner ids and urls, matched by index.
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName

internal data class Partners(
    @SerializedName("ids") val ids: List<String>,
    @SerializedName("urls") val urls: List<String>
)
