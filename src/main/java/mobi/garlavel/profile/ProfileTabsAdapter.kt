package mobi.garlavel.profile

import android.util.SparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.profile2.LayoutParamsListener
import app.profile2.ProfileTab
import app.profile2.UserConsumer
import mobi.garlavel.mysmiles.MySmilesProfileFragment
import mobi.garlavel.profile.fragments.ProfileGridFragment
import mobi.garlavel.profile.guests.GuestsFragment
import mobi.garlavel.profile.myactivity.MyActivityFragment
import mobi.garlavel.profile.mycomments.MyCommentsFragment
import mobi.garlavel.profile.views.ViewedFragment
import mobi.garlavel.rest.content.User

class ProfileTabsAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = ArrayList<ProfileTab>()
    private val fragments = SparseArray<Fragment>()
    private val clearedFragments = HashSet<Fragment>()

    fun addTab(tab: ProfileTab) {
        if (!tabs.contains(tab)) {
            tabs.add(tab)
            notifyDataSetChanged()
        }
    }

    fun getTabAt(position: Int): ProfileTab? = tabs.getOrNull(position)

    fun getPosition(tab: ProfileTab): Int = tabs.indexOf(tab)

    fun getFragment(position: Int): Fragment? = fragments.get(position)

    fun loadContent(tab: ProfileTab, user: User) {
        refreshTab(tab, user)
    }

    fun refreshTab(tab: ProfileTab, user: User): Boolean {
        val position = getPosition(tab)
        val fragment = (if (position < 0) null else fragments.get(position)) ?: return false
        if (fragment.view == null || fragment !is UserConsumer) {
            return false
        }
        fragment.accept(user)
        return true
    }

    fun clearContent(position: Int) {
        val fragment = fragments.get(position) ?: return
        clearedFragments.add(fragment)
        fragments.remove(position)
        notifyDataSetChanged()
    }

    fun applyLayoutParams(params: FrameLayout.LayoutParams) {
        for (i in 0 until fragments.size()) {
            (fragments.valueAt(i) as? LayoutParamsListener)?.applyLayoutParams(params)
        }
    }

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        ProfileTab.MEMES -> ProfileGridFragment()
        ProfileTab.ACTIVITY -> MyActivityFragment()
        ProfileTab.GUESTS -> GuestsFragment()
        ProfileTab.SMILES, ProfileTab.LIKES -> MySmilesProfileFragment()
        ProfileTab.VIEWED -> ViewedFragment()
        ProfileTab.COMMENTS -> MyCommentsFragment()
    }

    override fun getItemPosition(`object`: Any): Int =
        if (`object` is Fragment && clearedFragments.remove(`object`)) PagerAdapter.POSITION_NONE else PagerAdapter.POSITION_UNCHANGED

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (fragments.get(position) === `object`) {
            fragments.remove(position)
        }
        super.destroyItem(container, position, `object`)
    }
}
