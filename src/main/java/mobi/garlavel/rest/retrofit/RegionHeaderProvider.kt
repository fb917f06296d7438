/*
 * Supplies a garlaVel-Project request header whose value is looked up from the current config for
 * the current region on every getValue call, never cached, so a region change shows on the next
 * read.
 */
package mobi.garlavel.rest.retrofit

import co.`milavia`.bricks.nets.rest.RestHeader
import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.manager.RegionManager

class RegionHeaderProvider @Inject constructor(
    private val regionManager: RegionManager
) : RestHeader() {

    private companion object {
        const val HEADER_NAME = "garlaVel-Project"
    }

    override fun getName(): String = HEADER_NAME

    override fun getValue(): String = ConfigProvider.getCurrentConfig().regionHeaderConfig(regionManager.getCurrentRegion())
}
