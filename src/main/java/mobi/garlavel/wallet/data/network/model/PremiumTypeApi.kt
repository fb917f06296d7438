package mobi.garlavel.wallet.data.network.model

import co.`milavia`.bricks.DontObfuscate
import gf.c_2

/**
 * Each constant's annotated string equals its name; keep them matching when adding values.
 */
@DontObfuscate
enum class PremiumTypeApi {

    @c_2("PREMIUM_GIVEAWAY")
    PREMIUM_GIVEAWAY,

    @c_2("PREMIUM_PAYWALL")
    PREMIUM_PAYWALL
}
