package app.purchase.boost

import qt.c_2

/**
 * The null default keeps an absent value distinct from false.
 */
data class CanBeBoostedResponse(

    @c_2("can_be_boosted")
    val canBeBoosted: Boolean? = null

)
