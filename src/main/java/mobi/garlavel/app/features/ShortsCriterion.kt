/*
 * Enabled only when the current shorts type is XSHORTS or SHORTN.
 */
package mobi.garlavel.app.features

import shorts.ShortsType

internal class ShortsCriterion {

    fun isEnabled(): Boolean = ShortsType.current() == ShortsType.XSHORTS || ShortsType.current() == ShortsType.SHORTN
}
