package explore.tabs2

import androidx.viewpager2.widget.ViewPager2

// Reports a selected page only when a scroll preceded the selection.
abstract class TabSettleCallback : ViewPager2.OnPageChangeCallback() {

    private var dragged: Boolean = false

    override fun onPageScrollStateChanged(state: Int) {
        // Any state above idle counts as a scroll, so only selections that follow scrolling reach
        // onPageSettled.
        if (state > ViewPager2.SCROLL_STATE_IDLE) {
            dragged = true
        }
    }

    override fun onPageSelected(position: Int) {
        if (dragged) {
            onPageSettled(position)
        }
        // Reset on every selection, so each later selection needs a new scroll first.
        dragged = false
    }

    abstract fun onPageSettled(position: Int)
}
