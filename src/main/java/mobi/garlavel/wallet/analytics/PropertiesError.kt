/*
 * Wraps an Error so Gson writes it nested under the "error" key.
 */
package mobi.garlavel.wallet.analytics

import com.google.gson.annotations.SerializedName

data class PropertiesError(
    @SerializedName("error")
    val error: Error
)
