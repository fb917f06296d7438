/*
 * Feeds a fixed list of onboarding screen fragments to a ViewPager2, one page per screen.
 */
package mobi.garlavel.onboarding.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WalletOnboardingPagerAdapter(
    fa: FragmentActivity,
    private val screens: List<WalletOnboardingScreen>
) : FragmentStateAdapter(fa) {

    override fun getItemCount() = screens.size

    /**
     * Returns the list's own instance for the position rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = screens[position]
}
