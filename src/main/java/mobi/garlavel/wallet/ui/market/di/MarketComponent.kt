/*
 * Builds the per-screen Dagger graph for the market fragment. The factory takes the parent
 * dependencies plus a nullable showcase id, a nullable placement and the host activity, and the
 * resulting component injects a MarketFragment.
 */
package mobi.garlavel.wallet.ui.market.di

import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.market.platform.MarketFragment

@Component(
    dependencies = [MarketDependencies::class],
    modules = [MarketModule::class]
)
@PerScreen
internal interface MarketComponent {

    fun inject(fragment: MarketFragment)

    @Component.Factory
    interface Factory {
        // Each bound instance becomes injectable inside the graph. The qualifier keeps the
        // showcase id apart from any other String binding.
        fun create(
            dependencies: MarketDependencies,
            @BindsInstance @SelectedShowcaseId selectedShowcaseId: String?,
            @BindsInstance placement: Placement?,
            @BindsInstance activity: FragmentActivity,
        ) : MarketComponent
    }

}
