/*
 * Hosts a paged wallet onboarding flow. A subclass supplies the pages through createScreens, and
 * onViewCreated hands them to a WalletOnboardingPagerAdapter on a pager with swiping turned off,
 * so pages change only from code. The pager reference is held from onViewCreated until clearPager,
 * which is posted from onDestroyView, runs.
 */
package mobi.garlavel.onboarding.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R

abstract class BaseWalletOnboardingFragment : BaseFragment() {
    protected var pager: ViewPager2? = null
        private set

    protected abstract fun createScreens(): List<WalletOnboardingScreen>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wallet_onboarding_main, container, false)
    }

    override fun onDestroyView() {
        // The adapter is released only after the currently queued work of the pager has run
        pager?.post(::clearPager)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById(R.id.vpWalletOnboarding)
        // createScreens is called here, after super.onViewCreated, so any state a subclass reads
        // in it must be set before that subclass calls super.onViewCreated.
        pager!!.adapter = WalletOnboardingPagerAdapter(requireActivity(), createScreens())
        pager!!.isUserInputEnabled = false
    }

    private fun clearPager() {
        pager?.adapter = null
        pager = null
    }
}
