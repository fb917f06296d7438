/*
 * Applies the three-flag viewed rule and additionally requires the content itself to be active.
 */
package mobi.garlavel.gallery_new.analytics

internal object ContentViewedCombiner4 : (Boolean, Boolean, Boolean, Boolean) -> Boolean {

    override fun invoke(isFrozen: Boolean, isAppeared: Boolean, isMenuOpened: Boolean, isContentActive: Boolean) = !isFrozen && isAppeared && !isMenuOpened && isContentActive
}
