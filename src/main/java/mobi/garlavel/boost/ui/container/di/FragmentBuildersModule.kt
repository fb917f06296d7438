/*
 * Contributes three fragment builders to one Dagger multibound Set of FragmentBuilder. Each
 * builder gets the same container component, which can serve as their source of dependencies
 * because it implements each fragment's Dependencies interface.
 */
package mobi.garlavel.boost.ui.container.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment
import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment
import mobi.garlavel.core.navigation.FragmentBuilder

@Module
object FragmentBuildersModule {
    @Provides
    @IntoSet
    @JvmStatic
    fun providePremiumProfileActiveFragment(component: PremiumProfileContainerComponent): FragmentBuilder<*> = ActivePremiumProfileFragment.fragmentBuilder(component)

    @Provides
    @IntoSet
    @JvmStatic
    fun providePremiumProfileLoadingFragment(component: PremiumProfileContainerComponent): FragmentBuilder<*> =
        LoadingPremiumProfileFragment.fragmentBuilder(component)

    @Provides
    @IntoSet
    @JvmStatic
    fun providePremiumProfilePurchaseFragment(component: PremiumProfileContainerComponent): FragmentBuilder<*> =
        PremiumProfilePurchaseFragment.fragmentBuilder(component)
}
