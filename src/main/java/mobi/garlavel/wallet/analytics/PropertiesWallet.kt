/*
 * Wraps a Wallet so Gson writes it under the "wallet" key.
 */
package mobi.garlavel.wallet.analytics

import com.google.gson.annotations.SerializedName

data class PropertiesWallet(
    @SerializedName("wallet")
    val wallet: Wallet
)
