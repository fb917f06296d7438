/*
 * Builds fragments for the activity's FragmentManager. Seven provider objects each supply one
 * FragmentBuilder, and instantiate compares the requested class with each builder's fragmentClass
 * in a fixed order, calling create on the first builder that matches. Any class no builder claims
 * is passed to BuilderFragmentFactory, which receives the injected builders set. Builders are
 * taken from their providers lazily, the first time instantiate reads them.
 */
package app.main.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import app.feed.menu.FeedMenuDataSource
import app.boost.contract.ContentStateSource
import app.paywall.StateHolderProvider
import app.premium.PremiumViewModelProvider
import cyrara.RouterProvider
import features.info.VelvoNixNavigationProvider
import garvivo.GarviVoChangerViewModelProvider

/**
 * The provider parameters are used only inside the lazy initializers, so no provider is queried
 * while the factory is being constructed.
 */
class ContainerFragmentFactory(
        builders: Set<FragmentBuilder<*>>,
        gdprContainerFragmentBuilderProvider: ContentStateSource,
        menuFragmentBuilderProvider: FeedMenuDataSource,
        paywallContainerFragmentBuilderProvider: StateHolderProvider,
        velvoNixDialogFragmentBuilderProvider: VelvoNixNavigationProvider,
        synoNixContainerFragmentBuilderProvider: PremiumViewModelProvider,
        garviVoChangerContainerFragmentBuilderProvider: GarviVoChangerViewModelProvider,
        telmeViaContainerFragmentBuilderProvider: RouterProvider,
) : BuilderFragmentFactory(builders) {

    /**
     * Each provider is asked for its builder only when instantiate first needs it. Kotlin's lazy
     * is synchronized by default, so each builder is fetched at most once.
     */
    private val gdprBuilderLazy = lazy { createGdprBuilder(gdprContainerFragmentBuilderProvider) }

    private val menuBuilderLazy = lazy { createMenuBuilder(menuFragmentBuilderProvider) }

    private val paywallBuilderLazy = lazy { createPaywallBuilder(paywallContainerFragmentBuilderProvider) }

    private val velvoNixBuilderLazy = lazy { createVelvoNixBuilder(velvoNixDialogFragmentBuilderProvider) }

    private val synoNixBuilderLazy = lazy { createSynoNixBuilder(synoNixContainerFragmentBuilderProvider) }

    private val garviVoBuilderLazy = lazy { createGarviVoBuilder(garviVoChangerContainerFragmentBuilderProvider) }

    private val badgeBuilderLazy = lazy { createTelmeViaBuilder(telmeViaContainerFragmentBuilderProvider) }

    /**
     * Each getter forces its lazy on first read; note that telmeViaBuilder reads badgeBuilderLazy.
     */
    private val gdprBuilder get() = gdprBuilderLazy.value
    private val menuBuilder get() = menuBuilderLazy.value
    private val paywallBuilder get() = paywallBuilderLazy.value
    private val velvoNixBuilder get() = velvoNixBuilderLazy.value
    private val synoNixBuilder get() = synoNixBuilderLazy.value
    private val garviVoBuilder get() = garviVoBuilderLazy.value
    private val telmeViaBuilder get() = badgeBuilderLazy.value

    /**
     * Each create helper returns the builder its provider exposes, through a function call or a
     * property depending on the provider type.
     */
    private fun createGdprBuilder(gdprContainerFragmentBuilderProvider: ContentStateSource): FragmentBuilder<*> {
        return gdprContainerFragmentBuilderProvider.getState()
    }

    private fun createMenuBuilder(menuFragmentBuilderProvider: FeedMenuDataSource): FragmentBuilder<*> {
        return menuFragmentBuilderProvider.feedsRepository
    }

    private fun createPaywallBuilder(paywallContainerFragmentBuilderProvider: StateHolderProvider): FragmentBuilder<*> {
        return paywallContainerFragmentBuilderProvider.getStateHolder()
    }

    private fun createVelvoNixBuilder(velvoNixDialogFragmentBuilderProvider: VelvoNixNavigationProvider): FragmentBuilder<*> {
        return velvoNixDialogFragmentBuilderProvider.router
    }

    private fun createSynoNixBuilder(synoNixContainerFragmentBuilderProvider: PremiumViewModelProvider): FragmentBuilder<*> {
        return synoNixContainerFragmentBuilderProvider.getStore()
    }

    private fun createGarviVoBuilder(garviVoChangerContainerFragmentBuilderProvider: GarviVoChangerViewModelProvider): FragmentBuilder<*> {
        return garviVoChangerContainerFragmentBuilderProvider.viewModel()
    }

    private fun createTelmeViaBuilder(telmeViaContainerFragmentBuilderProvider: RouterProvider): FragmentBuilder<*> {
        return telmeViaContainerFragmentBuilderProvider.getRouter()
    }


    /**
     * The when branches are evaluated top to bottom, so a class not owned by gdprBuilder forces
     * menuBuilder's lazy, and so on down the list. An unmatched class therefore fetches all seven
     * builders before falling back to super. If two builders report the same fragment class, the
     * earlier branch wins.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // loadFragmentClass resolves the name through classLoader and throws
        // Fragment.InstantiationException if the class cannot be found or is not a Fragment.
        return when (FragmentFactory.loadFragmentClass(classLoader, className)) {
            gdprBuilder.fragmentClass.java -> gdprBuilder.create()
            menuBuilder.fragmentClass.java -> menuBuilder.create()
            paywallBuilder.fragmentClass.java -> paywallBuilder.create()
            velvoNixBuilder.fragmentClass.java -> velvoNixBuilder.create()
            synoNixBuilder.fragmentClass.java -> synoNixBuilder.create()
            garviVoBuilder.fragmentClass.java -> garviVoBuilder.create()
            telmeViaBuilder.fragmentClass.java -> telmeViaBuilder.create()
            else -> super.instantiate(classLoader, className)
        }
    }
}
