/*
 * Shows the giveaway main page. In onCreate it injects a GiveawayController from a Dagger
 * component built with the dependencies and a placement argument. In onViewCreated it wraps the
 * root view in a GiveawayViewImpl and hands that view, with the view lifecycle, to the controller.
 * It supplies its own layout inflater and keeps scroll states in memory across view recreations
 * until the fragment itself is destroyed.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.platform

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.wallet.ui.giveaway.mainpage.controller.GiveawayController
import mobi.garlavel.wallet.ui.giveaway.mainpage.di.DaggerGiveawayComponent
import mobi.garlavel.wallet.ui.giveaway.mainpage.di.GiveawayDependencies
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayViewImpl
import javax.inject.Inject
import fragmentcomponent.FragmentComponent
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement
import walletresources.LayoutDefaults
import mobi.garlavel.wallet.R

class GiveawayFragment(private val dependencies: GiveawayDependencies) : Fragment(R.layout.controller_giveaway){

    @Inject
    lateinit var controller: GiveawayController

    /**
     * Lazy, so the component is built on the first onGetLayoutInflater call, which comes before
     * the view is inflated, and is reused after that.
     */
    private val layoutInflaterFactory by lazy { FragmentComponent(this, LayoutDefaults.CONFIG) }

    // View states kept by key while the fragment lives, cleared in onDestroy
    private val savedStates = HashMap<Pair<Int, CharSequence>, Parcelable?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a PLACEMENT_TYPE argument the placement falls back to GIVEAWAY_PLACEMENT.
        val placement: Placement = requireArguments().getParcelable<Placement>("PLACEMENT_TYPE") ?: Placement.GIVEAWAY_PLACEMENT
        DaggerGiveawayComponent
            .factory()
            .create(
                dependencies = dependencies,
                placement = placement
            ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStates.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = layoutInflaterFactory.createInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local view shadows the root parameter. The callbacks read and write savedStates,
        // which outlives this view, so a view rebuilt from the back stack finds states saved by
        // the previous one, and an unsaved key returns null.
        val view = GiveawayViewImpl(
            root = view,
            fragmentManager = requireActivity().supportFragmentManager,
            selectedLeaderboard = requireArguments().getSerializable("selected_leaderboard_type") as? LeaderboardType,
            saveScrollState = { key, parcelable -> savedStates[key] = parcelable },
            getScrollState = { key -> savedStates[key] }
        )
        // The selected type is applied only once
        requireArguments().putSerializable("selected_leaderboard_type", null)
        // The controller gets the essenty lifecycle of the fragment's view, so its work is tied to
        // this view rather than to the fragment.
        controller.onViewCreated(view, viewLifecycleOwner.essentyLifecycle())
    }

    companion object {

        /**
         * Each build() creates a new GiveawayFragment that shares the same dependencies object.
         */
        fun fragmentBuilder(dependencies: GiveawayDependencies): FragmentBuilder<GiveawayFragment> =
            GiveawayFragmentFactory(FragmentConstructor(dependencies))

        private class GiveawayFragmentFactory(
            private val fragmentConstructor: () -> GiveawayFragment
        ) : FragmentBuilder<GiveawayFragment>(GiveawayFragment::class) {
            override fun build() = fragmentConstructor()
        }

        private class FragmentConstructor(
            private val dependencies: GiveawayDependencies
        ) : () -> GiveawayFragment {
            override fun invoke(): GiveawayFragment = GiveawayFragment(dependencies)
        }
    }
}
