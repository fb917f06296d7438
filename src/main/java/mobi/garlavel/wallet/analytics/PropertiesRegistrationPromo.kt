/*
 * Nests a promo type string under "registration_promo" when written by Gson, as
 * {"registration_promo":{"type":...}}.
 */
package mobi.garlavel.wallet.analytics

import com.google.gson.annotations.SerializedName

data class PropertiesRegistrationPromo(
    @SerializedName("registration_promo")
    val promo: RegistrationPromo
) {
    data class RegistrationPromo(
        @SerializedName("type")
        val type: String
    )
}
