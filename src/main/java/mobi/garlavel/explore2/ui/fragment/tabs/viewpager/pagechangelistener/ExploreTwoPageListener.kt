/*
 * A page selection reaches onUserPageChange only if the scroll state left idle (dragging or
 * settling) since the previous selection, and the flag resets after every selection.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener

import androidx.viewpager2.widget.ViewPager2

abstract class ExploreTwoPageListener : ViewPager2.OnPageChangeCallback() {
    private var userSwiped = false

    override fun onPageScrollStateChanged(state: Int) {
        if (state > ViewPager2.SCROLL_STATE_IDLE) {
            userSwiped = true
        }
    }

    override fun onPageSelected(position: Int) {
        if (userSwiped) {
            onUserPageChange(position)
        }

        userSwiped = false
    }

    abstract fun onUserPageChange(position: Int)
}
