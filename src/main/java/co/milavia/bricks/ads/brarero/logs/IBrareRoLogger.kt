/*
 * Logging contract for keywords: requested and received events name an adapter, while disabled,
 * empty and done events take none.
 */
package co.`milavia`.bricks.ads.brarero.logs

import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter

interface IBrareRoLogger {
    /**
     * Each type carries a fixed tag string; for example, NATIVE maps to "NativeBidding".
     */
    enum class Type(val tag: String) {
        BANNER("BannerBidding"),
        NATIVE("NativeBidding"),
        PRIMARY_NATIVE("PrimaryNativeBidding"),
        SECONDARY_NATIVE("SecondaryNativeBidding"),
        INTERSTITIAL("InterstitialBidding")
    }

    fun logKeywordsRequested(
        adapter: BrareRoAdapter,
        keywordsRequestLogParams: KeywordsRequestLogParams
    )

    fun logKeywordsReceived(adapter: BrareRoAdapter, keywords: String?)

    fun logDisabled()
    fun logEmpty()
    fun logDone(keywords: String?)
    /**
     * The adapter defaults to null, so a failure with no adapter can still be logged.
     */
    fun logFailed(adapter: BrareRoAdapter? = null, errorMessage: String?)
    fun logTimeout(adapter: BrareRoAdapter)
}
