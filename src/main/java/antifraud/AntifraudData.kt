/*
 * Gson model with optional rate and branch_amount values, null when unset.
 */
package antifraud

import com.google.gson.annotations.SerializedName

data class AntifraudData(
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("branch_amount")
    val branchAmount: Double? = null
)
