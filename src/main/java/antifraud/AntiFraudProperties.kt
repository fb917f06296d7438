package antifraud

import serialization.SerializedName

/**
 * Nests the fields under the "antifraud" key.
 */
data class AntiFraudProperties(
    @SerializedName("antifraud")
    val antiFraud: AntiFraud
)
