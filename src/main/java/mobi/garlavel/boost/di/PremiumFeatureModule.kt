/*
 * Wires the premium profile feature into the dependency graph by binding the analytics
 * implementation and supplying four small providers. Those providers let other features build the
 * container fragment, its argument bundle, its fragment tag and its navigation screen. Each
 * provider is a single-method lambda or object that hands off to a private helper or constructor,
 * and every binding is scoped with PerFeature.
 */
package mobi.garlavel.boost.di

import android.os.Bundle
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Screen
import dagger.Binds
import dagger.Module
import dagger.Provides
import mobi.garlavel.boost.Screens
import mobi.garlavel.boost.analytics.PremiumProfileAnalytics
import mobi.garlavel.boost.analytics.PremiumProfileAnalyticsImpl
import mobi.garlavel.boost.ui.container.PremiumProfileContainer
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.di.scope.PerFeature
import mobi.garlavel.premium.shared.PremiumBundleProvider
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider
import mobi.garlavel.premium.shared.PremiumContainerTagProvider
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider

@Module
abstract class PremiumFeatureModule {

    /**
     * Any request for PremiumProfileAnalytics in this component receives the scoped
     * PremiumProfileAnalyticsImpl.
     */
    @Binds
    @PerFeature
    abstract fun provideBoostAnalytics(premiumProfileAnalyticsImpl: PremiumProfileAnalyticsImpl): PremiumProfileAnalytics

    @Module
    companion object {

        /**
         * The lambda calls PremiumProfileContainer.fragmentBuilder() again on each invocation
         * instead of holding one builder.
         */
        @PerFeature
        @Provides
        @JvmStatic
        fun provideWalletContainerFragmentBuilderProvider(): PremiumContainerFragmentBuilderProvider =
            PremiumContainerFragmentBuilderProvider { createFragmentBuilder() }

        private fun createFragmentBuilder(): FragmentBuilder<*> {
            return PremiumProfileContainer.fragmentBuilder()
        }

        @PerFeature
        @Provides
        @JvmStatic
        fun providePremiumBundle(): PremiumBundleProvider =
            PremiumBundleProvider { openLocation, displayType -> createBundle(openLocation, displayType) }

        /**
         * The argument order is openLocation, then displayType, but the keys are fixed, so calling
         * with ("menu", "full") gives open_location=menu and display_type=full.
         */
        private fun createBundle(openLocation: String, displayType: String): Bundle {
            return bundleOf(
                "display_type" to displayType,
                "open_location" to openLocation
            )
        }

        @PerFeature
        @Provides
        @JvmStatic
        fun provideWalletTagProvider(): PremiumContainerTagProvider = PremiumContainerTagProvider { fragmentTag() }

        private fun fragmentTag(): String = "PremiumProfileContainerFragment"

        /**
         * Builds a new Screens.PremiumProfileContainerScreen on each call and passes openLocation
         * and displayType through unchanged.
         */
        @PerFeature
        @Provides
        @JvmStatic
        fun providePremiumProfileScreenProvider(): PremiumProfileScreenProvider = object : PremiumProfileScreenProvider {
            override fun provideContainer(openLocation: String, displayType: String): Screen =
                Screens.PremiumProfileContainerScreen(openLocation, displayType)
        }
    }
}
