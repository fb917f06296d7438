/*
 * Gson form of one purchase threshold entry, with each property bound to a JSON key of the same
 * name. parsePurchases copies each entry field by field into a Purchase.
 */
package mobi.garlavel.analytics.roas

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class DataPurchase(
    @SerializedName("name")
    val name: String,
    @SerializedName("threshold")
    val threshold: Double,
    @SerializedName("isUnique")
    val isUnique: Boolean,
    @SerializedName("currentRevenue")
    val currentRevenue: Double = 0.0,
    @SerializedName("isUniqueSent")
    val isUniqueSent: Boolean = false,
    @SerializedName("withRevenue")
    val withRevenue: Boolean = false
)
