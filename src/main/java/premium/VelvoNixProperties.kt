/*
 * Gson event properties whose premium part defaults to null.
 */
package premium

import com.google.gson.annotations.SerializedName


data class VelvoNixProperties(
    @SerializedName("premium")
    val premium: Premium? = null
)
