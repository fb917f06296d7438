/*
 * Gson-mapped record of one anti-fraud check; every field is nullable and defaults to null, so any
 * subset can be filled and serialized.
 */
package antifraud

import com.google.gson.annotations.SerializedName

data class AntiFraud(
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("threshold")
    val threshold: Double? = null,
    @SerializedName("risk_score")
    val riskScore: Double? = null,
    @SerializedName("blocking_result")
    val blockingResult: String? = null,
    @SerializedName("error")
    val error: String? = null
)
