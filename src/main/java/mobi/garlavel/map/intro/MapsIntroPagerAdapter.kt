/*
 * Supplies the map intro pager with three fragments in a fixed order; each enum entry pairs a
 * fragment class with a factory for it. getItem builds a new fragment for a position, and
 * getItemIndex maps an existing fragment back to its position by its runtime class.
 */
package mobi.garlavel.map.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.views.pager.FragmentStatePagerAdapterLimited

class MapsIntroPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapterLimited(fragmentManager) {

    private val items = mutableListOf<MapItems>().apply {
        add(MapItems.MEMES)
        add(MapItems.PEOPLE)
        add(MapItems.ANONYMOUS)
    }

    override fun getItemIndex(item: Any): Int {
        // Matching needs the exact class, so a subclass does not match. An unknown fragment gives
        // null here, and indexOf(null) returns -1.
        val markerItem = items.firstOrNull { it.fragmentClass == item.javaClass }
        return items.indexOf(markerItem)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return items[position].createFragment()
    }

    enum class MapItems(internal val fragmentClass: Class<out Fragment>) {
        MEMES(IntroFragment1::class.java) {
            override fun createFragment(): Fragment = IntroFragment1()
        },
        PEOPLE(IntroFragment2::class.java) {
            override fun createFragment(): Fragment = IntroFragment2()
        },
        ANONYMOUS(IntroFragment3::class.java) {
            override fun createFragment(): Fragment = IntroFragment3()
        };

        abstract fun createFragment(): Fragment
    }
}
