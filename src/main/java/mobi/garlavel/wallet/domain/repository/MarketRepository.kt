/*
 * Declares the market data contract: recording a rewarded ad and fetching showcases.
 */
package mobi.garlavel.wallet.domain.repository

import mobi.garlavel.wallet.shared.market.Showcase

interface MarketRepository {

    suspend fun recordRewardedAd()

    suspend fun getShowcases(): List<Showcase>

}
