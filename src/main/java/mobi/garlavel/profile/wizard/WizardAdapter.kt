/*
 * Pages a wizard whose steps come as an ordered list of WizardItems, creating a new step fragment
 * for a position when the pager asks. FragmentStatePagerAdapter saves and destroys off-screen
 * fragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
 */
package mobi.garlavel.profile.wizard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import mobi.garlavel.profile.wizard.about.AboutFragment
import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.prefer.PreferFragment
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment

class WizardAdapter(
    fragmentManager: FragmentManager,
    val items: List<WizardItems>
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    enum class WizardItems {
        ABOUT,
        AVATAR,
        COVER,
        PREFER,
        SUBSCRIBE
    }

    override fun getCount(): Int = items.size

    /**
     * Positions follow the list order, not the enum order, so items [COVER, ABOUT] put
     * CoverFragment at 0. The when is exhaustive, so a new constant needs a branch here.
     */
    override fun getItem(position: Int): Fragment = when (items[position]) {
        WizardItems.ABOUT -> AboutFragment()
        WizardItems.AVATAR -> AvatarFragment()
        WizardItems.COVER -> CoverFragment()
        WizardItems.PREFER -> PreferFragment()
        WizardItems.SUBSCRIBE -> SubscribeFragment()
    }
}
