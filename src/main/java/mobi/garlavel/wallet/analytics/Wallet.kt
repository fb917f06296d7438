/*
 * Gson-mapped wallet snapshot holding the coin amount as a Double under "coin_amount".
 */
package mobi.garlavel.wallet.analytics

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("coin_amount")
    val coinAmount: Double
)
