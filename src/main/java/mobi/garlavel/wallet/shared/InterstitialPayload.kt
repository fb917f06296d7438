/*
 * Identifies which store item an interstitial relates to: a task, or a coupon, lottery or banner
 * carrying its id or deeplink.
 */
package mobi.garlavel.wallet.shared

sealed interface InterstitialPayload {
    object InterstitialStoreTaskPayload : InterstitialPayload
    data class InterstitialStoreCouponPayload(val couponId: String) : InterstitialPayload
    data class InterstitialStoreLotteryPayload(val lotteryId: String) : InterstitialPayload
    data class InterstitialStoreBannerPayload(val deeplink: String) : InterstitialPayload
}
