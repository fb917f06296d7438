/*
 * Dagger component for the premium purchase screen: it combines the outside dependencies with
 * three screen-level instances, builds this screen's module bindings, and injects them into the
 * fragment. The factory's create must be called before inject.
 */
package mobi.garlavel.boost.ui.purchase.di

import androidx.fragment.app.FragmentActivity

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment
import mobi.garlavel.dagger2.PerScreen

/**
 * With PerScreen scope, scoped bindings are created once for each component object.
 */
@PerScreen
@Component(
    dependencies = [PremiumProfilePurchaseDependencies::class],
    modules = [PremiumProfilePurchaseModule::class]
)
interface PremiumProfilePurchaseComponent {

    @Component.Factory
    interface Factory {
        /**
         * BindsInstance makes each passed object injectable by its type inside this graph.
         */
        fun create(
            dependencies: PremiumProfilePurchaseDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance activity: FragmentActivity
        ): PremiumProfilePurchaseComponent
    }

    fun inject(fragment: PremiumProfilePurchaseFragment)
}
