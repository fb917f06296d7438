/*
 * Groups store product id strings into a boost list and a premium list.
 */
package billing

object SubscriptionProductIds {
    val boostProductIds = listOf(
        "content_boost",
        "color_nick_subscription_week",
        "color_nick_subscription_month",
        "promote_account"
    )

    val premiumProductIds = listOf(
        "wallet_premium_profile",
        "premium"
    )
}
