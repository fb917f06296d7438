package app.paywall.analytics

import qt.c_2

/**
 * subscription holds "period_product", or only the product on screen views.
 */
data class Premium(
        @c_2("feature")
        val feature: String?,
        @c_2("subscription")
        val subscription: String?,
)
