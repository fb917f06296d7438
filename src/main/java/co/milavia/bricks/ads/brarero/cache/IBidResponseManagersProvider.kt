/*
 * Supplies the bid response managers; by default it supplies none, so losses reach nobody.
 */
package co.`milavia`.bricks.ads.brarero.cache

interface IBidResponseManagersProvider {

    fun getManagers(): List<BidResponseManager<*>> {
        return emptyList()
    }

}
