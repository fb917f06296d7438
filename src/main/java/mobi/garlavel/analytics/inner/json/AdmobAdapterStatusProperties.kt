/*
 * Wraps a single AdapterField; Gson writes it under the "adapter" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class AdmobAdapterStatusProperties(
    @SerializedName("adapter")
    val adapterField: AdapterField
)
