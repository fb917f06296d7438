/*
 * Forwards a bid loss to every manager the provider supplies, so each discards its stored
 * response.
 */
package co.`milavia`.bricks.ads.brarero.cache

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager.AdInfo

class BidResponseController(provider: IBidResponseManagersProvider) {

    private val managers = provider.getManagers()

    fun responseLoss(adInfo: AdInfo) {
        managers.forEach { it.responseLoss(adInfo) }
    }
}
