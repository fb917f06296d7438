/*
 * Gives ViewPager2 one ExploreTwoElementsFragment per tab and identifies each page by both its
 * position and its tab id.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.`milavia`.bricks.utils.bundle.createBundle
import explore.model.Tabs
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment

class ExploreTwoStateAdapter(
    fragment: Fragment,
    private val searchMode: Boolean = false
) : FragmentStateAdapter(fragment) {

    var tabs: Tabs? = null
        set(value) {
            field = value
            // Item ids follow the tab ids, so fragments are built again with the current
            // KEY_TAB_ID after tabs change.
            notifyDataSetChanged()
        }

    override fun getItemCount() = tabs?.tabs?.size ?: 0

    override fun getItemId(position: Int): Long = itemIdAt(position)

    /**
     * FragmentStateAdapter calls this to decide which kept fragments are still valid. It accepts
     * exactly the ids that getItemId yields for the current tabs, and the check is a linear scan
     * over the tab count.
     */
    override fun containsItem(itemId: Long): Boolean =
        (0 until itemCount).any { itemIdAt(it) == itemId }

    /**
     * Puts the position in the high 32 bits and the tab id in the low 32 bits. For example,
     * position 2 with tab id 7 gives 8589934599, and a position with no tab gets low bits
     * 0xffffffff.
     */
    private fun itemIdAt(position: Int): Long =
        (position.toLong() shl 32) or ((tabs?.tabs?.getOrNull(position)?.id ?: -1).toLong() and 0xffffffffL)

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = ExploreTwoElementsFragment()
        fragment.arguments = createBundle {
            set("KEY_POSITION", position)
            set("KEY_SEARCH_MODE", searchMode)
            set("KEY_TAB_ID", tabs?.tabs?.getOrNull(position)?.id)
        }
        return fragment
    }
}
