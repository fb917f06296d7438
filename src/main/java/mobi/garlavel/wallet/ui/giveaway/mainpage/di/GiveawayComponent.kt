/*
 * Dagger component for the giveaway screen that joins GiveawayModule bindings with objects exposed
 * by GiveawayDependencies under the PerScreen scope, then injects GiveawayFragment and
 * PushDialogFragment.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.di

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment

@Component(
    modules = [
        GiveawayModule::class
    ],
    dependencies = [
        GiveawayDependencies::class
    ]
)
@PerScreen
internal interface GiveawayComponent {

    @Component.Factory
    interface Factory {
        /**
         * Placement is bound as an instance, so any class in this graph can inject it; each create
         * call builds a separate component with its own PerScreen instances.
         */
        fun create(
            dependencies: GiveawayDependencies,
            @BindsInstance placement: Placement
        ): GiveawayComponent
    }

    fun inject(fragment: GiveawayFragment)
    fun inject(fragment: PushDialogFragment)
}
