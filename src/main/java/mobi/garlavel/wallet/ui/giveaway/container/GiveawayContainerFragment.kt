/*
 * Hosts the giveaway flow as a navigation container. On creation it reads the leaderboard type,
 * placement and giveaway id from its arguments. It builds a Dagger component from these, the
 * essenty state and instance keepers and the host activity, then injects the navigator holder,
 * router, coordinator and fragment factory. The coordinator starts only on a fresh creation.
 */
package mobi.garlavel.wallet.ui.giveaway.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import javax.inject.Inject
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.navigation.NavigationFragment
import mobi.garlavel.wallet.shared.analytics.Placement
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

class GiveawayContainerFragment(private val dependencies: GiveawayContainerDependencies) : NavigationFragment() {

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var coordinator: GiveawayCoordinator

    @Inject
    override lateinit var fragmentFactory: DefaultFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or non-LeaderboardType value gives null, which goes to both the component and
        // coordinator.start.
        val selectedLeaderboardType = requireArguments().getSerializable("selected_leaderboard_type") as? LeaderboardType
        val placement: Placement = requireArguments().getParcelable<Placement>("PLACEMENT_TYPE") ?: Placement.GIVEAWAY_PLACEMENT
        // Injection runs before super.onCreate, so the overridden navigatorHolder, router and
        // fragmentFactory are already set when the base onCreate runs. A missing giveaway_id
        // becomes an empty string.
        DaggerGiveawayContainerComponent
            .factory()
            .create(
                dependencies,
                stateKeeper(),
                instanceKeeper(),
                requireActivity() as AppCompatActivity,
                placement,
                requireArguments().getString("giveaway_id", ""),
                selectedLeaderboardType
            ).inject(this)
        super.onCreate(savedInstanceState)
        // On recreation from saved state the coordinator is not started again, so start runs once
        // per fresh creation.
        if (savedInstanceState == null) {
            coordinator.start(selectedLeaderboardType, placement)
        }
    }

    companion object {

        fun fragmentBuilder(dependencies: GiveawayContainerDependencies): FragmentBuilder<GiveawayContainerFragment> =
            ContainerFragmentFactory(ContainerFragmentConstructor(dependencies))

        /**
         * Each build() call invokes the constructor, giving a new fragment that shares the same
         * dependencies object.
         */
        private class ContainerFragmentFactory(
            private val fragmentConstructor: () -> GiveawayContainerFragment
        ) : FragmentBuilder<GiveawayContainerFragment>(GiveawayContainerFragment::class) {
            override fun build() = fragmentConstructor()
        }

        private class ContainerFragmentConstructor(
            private val dependencies: GiveawayContainerDependencies
        ) : () -> GiveawayContainerFragment {
            override fun invoke(): GiveawayContainerFragment = GiveawayContainerFragment(dependencies)
        }
    }
}
