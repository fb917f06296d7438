/*
 * Wraps an AntiFraud record so Gson writes it under the "antifraud" key.
 */
package antifraud

import com.google.gson.annotations.SerializedName

data class AntiFraudProperties(
    @SerializedName("antifraud")
    val antiFraud: AntiFraud
)
