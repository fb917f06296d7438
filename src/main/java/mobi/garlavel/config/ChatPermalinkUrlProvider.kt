/*
 * Default chat permalink provider: it reports an assertion failure naming Project.current, then
 * returns an empty string for any region.
 */
package mobi.garlavel.config

import co.`milavia`.bricks.Assert
import mobi.garlavel.international.domain.RegionCode

internal object ChatPermalinkUrlProvider : (RegionCode?) -> String {

    override fun invoke(regionCode: RegionCode?): String {
        Assert.fail("There is no chat permalink for the project: ${Project.current}")
        return ""
    }
}
