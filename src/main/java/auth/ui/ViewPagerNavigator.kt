/*
 * Moves the ViewPager to the requested auth page, using the same reversed or normal position
 * mapping as AuthPagerAdapter.
 */
package auth.ui

import androidx.viewpager.widget.ViewPager
import app.auth.flow.AuthItemListener

internal class ViewPagerNavigator(
    private val viewPager: ViewPager,
    private val reverseScreens: Boolean
) : AuthItemListener {

    private fun AuthPage.toPosition(): Int = if (reverseScreens) {
        reversedIndex()
    } else {
        ordinal
    }

    override fun onItem(item: AuthPage) {
        // The page change is animated.
        viewPager.setCurrentItem(item.toPosition(), true)
    }
}
