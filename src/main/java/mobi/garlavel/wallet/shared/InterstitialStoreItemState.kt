/*
 * Tracks a store item click through the interstitial flow. Every state except Default carries the
 * clicked item's optional payload, and Default always has a null payload.
 */
package mobi.garlavel.wallet.shared

sealed class InterstitialStoreItemState(
    open val payload: InterstitialPayload?,
) {
    object Default : InterstitialStoreItemState(null)

    data class StoreItemClicked(
        override val payload: InterstitialPayload?,
    ) : InterstitialStoreItemState(payload)

    data class InterstitialViewed(
        override val payload: InterstitialPayload?,
    ) : InterstitialStoreItemState(payload)

    data class DoingDefaultOperation(
        override val payload: InterstitialPayload?,
    ) : InterstitialStoreItemState(payload)
}
