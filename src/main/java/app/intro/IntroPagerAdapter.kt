/*
 * Pages three intro screens in a fixed order, building a new fragment every time a position is
 * requested.
 */
package app.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.map.intro.IntroFragment1
import mobi.garlavel.map.intro.IntroFragment2
import mobi.garlavel.map.intro.IntroFragment3
import pager.BaseFragmentPagerAdapter

class IntroPagerAdapter(fragmentManager: FragmentManager) : BaseFragmentPagerAdapter(fragmentManager) {

    /**
     * Each page pairs the fragment class used for position lookups with a factory that makes a
     * fresh instance.
     */
    enum class IntroPage(val fragmentClass: Class<out Fragment>) {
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

    private val pages = listOf(IntroPage.MEMES, IntroPage.PEOPLE, IntroPage.ANONYMOUS)
    override fun getItem(position: Int): Fragment = pages[position].createFragment()

    /**
     * Maps an existing fragment back to its page by exact runtime class; a fragment of any other
     * class, subclasses included, gives -1.
     */
    override fun findItemPosition(item: Any) = pages.indexOfFirst { page -> page.fragmentClass == item.javaClass }

    override fun getCount() = pages.size

}
