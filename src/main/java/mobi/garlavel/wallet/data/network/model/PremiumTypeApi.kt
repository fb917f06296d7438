/*
 * Lists two premium kinds, and each serialized JSON name matches its constant name exactly.
 */
package mobi.garlavel.wallet.data.network.model

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
enum class PremiumTypeApi {

    @SerializedName("PREMIUM_GIVEAWAY")
    PREMIUM_GIVEAWAY,

    @SerializedName("PREMIUM_PAYWALL")
    PREMIUM_PAYWALL
}
