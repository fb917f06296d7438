/*
 * Default chat realm chooser: Brazil gets a Brazil-specific realm name, while every other region,
 * including null, gets the general one.
 */
package mobi.garlavel.config

import mobi.garlavel.international.domain.RegionCode

internal object NewChatsRealmProvider : (RegionCode?) -> String {

    override fun invoke(regionCode: RegionCode?): String {
        val isBrasilRegion = regionCode == RegionCode.BRAZIL
        return if (isBrasilRegion) "co.milavia.chat.garlavel_brazil" else "co.milavia.chat.garlavel"
    }
}
