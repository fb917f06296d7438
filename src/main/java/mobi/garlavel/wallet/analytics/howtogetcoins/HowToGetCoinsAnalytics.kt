/*
 * Declares a single tracking call for viewing the how-to-get-coins screen.
 */
package mobi.garlavel.wallet.analytics.howtogetcoins

internal interface HowToGetCoinsAnalytics {
    fun trackHowToGetCoinsViewed()
}
