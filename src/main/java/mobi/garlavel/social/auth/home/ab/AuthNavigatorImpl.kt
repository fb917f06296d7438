/*
 * Moves the pager to a page with animation. It maps pages to positions the same way AuthAdapter
 * does, reversed when needReverseScreens is set.
 */
package mobi.garlavel.social.auth.home.ab

import androidx.viewpager.widget.ViewPager
import mobi.garlavel.social.auth.home.AuthNavigator

class AuthNavigatorImpl(
        private val viewPager: ViewPager,
        private val needReverseScreens: Boolean
) : AuthNavigator {

    private fun positionOf(item: AdapterItems): Int {
        return if (needReverseScreens) {
            item.reverseOrdinal()
        } else {
            item.ordinal
        }
    }

    override fun navigateTo(item: AdapterItems) {
        viewPager.setCurrentItem(positionOf(item), true)
    }
}
