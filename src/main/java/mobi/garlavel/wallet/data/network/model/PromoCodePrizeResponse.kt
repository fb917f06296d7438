/*
 * Carries an optional promo code that stays null when the response omits it.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class PromoCodePrizeResponse(
    @SerializedName("code") val code: String? = null
)
