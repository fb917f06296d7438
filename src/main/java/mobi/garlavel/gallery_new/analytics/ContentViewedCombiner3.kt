/*
 * Content counts as viewed only when not frozen, appeared and with the menu closed.
 */
package mobi.garlavel.gallery_new.analytics

internal object ContentViewedCombiner3 : (Boolean, Boolean, Boolean) -> Boolean {

    override fun invoke(isFrozen: Boolean, isAppeared: Boolean, isMenuOpened: Boolean) = !isFrozen && isAppeared && !isMenuOpened
}
