/*
 * Menu fragment that inflates the my-activity layout. It hands the layout's root to a
 * bottom-navigation padding controller and its inner container to MyActivityWithMenuPresenter,
 * which chooses the child fragment that fills it. Both are attached in onViewCreated after super,
 * and detached in onDestroyView before super, in the same order, while the views still exist. As a
 * banner host, it reports an ad as available only while bottom navigation is enabled.
 */
package mobi.garlavel.profile.myactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.ads.BannerAdHost
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationHost
import mobi.garlavel.main.menu.regular.botomnavigation.fragmentController.BottomNavigationViewPaddingController

class MyActivityWithMenuFragment : NewMenuFragment(), BottomNavigationHost, BannerAdHost {

    @Inject
    lateinit var bottomNavigationViewPaddingController: BottomNavigationViewPaddingController
    @Inject
    lateinit var bottomNavigationCriterion: BottomNavigationCriterion
    @Inject
    lateinit var myActivityWithMenuPresenter: MyActivityWithMenuPresenter

    /**
     * Replaced, or cleared to null, by setUpdateListener.
     */
    private var hostStateListener: BannerAdHost.OnHostStateUpdateListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_activity, container, false)

    override fun onDestroyView() {
        myActivityWithMenuPresenter.detach()
        bottomNavigationViewPaddingController.detach()
        super.onDestroyView()
    }

    override fun isBannerAdAvailable() = bottomNavigationCriterion.isBottomNavigationEnabled()

    override fun setUpdateListener(listener: BannerAdHost.OnHostStateUpdateListener?) {
        hostStateListener = listener
    }

    /**
     * requireView throws when called before the view is created or after it is destroyed.
     */
    override fun getFragmentToolbar(): Toolbar = requireView().findViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomNavigationViewPaddingController.attach(requireView().findViewById(R.id.llMyActivityRoot))
        // The presenter receives Bundle.EMPTY, so it gets no arguments from this host.
        myActivityWithMenuPresenter.attach(requireView().findViewById(R.id.flMyActivityFragmentContainer), Bundle.EMPTY)
    }
}
