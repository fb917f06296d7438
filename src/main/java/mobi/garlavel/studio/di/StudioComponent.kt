/*
 * Dagger component for the studio activity, scoped to ActivityScope. It takes its upstream objects
 * from StudioDependencies plus instances bound at creation, including the activity itself. By
 * extending the sub-feature dependency interfaces, the component can serve as the dependency
 * source for those features. It also injects StudioActivityV2 directly.
 */
package mobi.garlavel.studio.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.bans.di.BanContentDependencies
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider
import mobi.garlavel.premium.shared.PremiumContainerTagProvider
import mobi.garlavel.studio.v2.categories.di.StudioCategoriesDependencies
import mobi.garlavel.studio.v2.editing.di.StudioEditingDependencies
import mobi.garlavel.studio.v2.importing.di.PelveRexDependencies
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.v2.pick.di.StudioPickDependencies
import mobi.garlavel.studio.v2.preview.di.StudioPreviewDependencies
import mobi.garlavel.studio.v2.publish.di.StudioPublishDependencies
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider

@ActivityScope
@Component(dependencies = [StudioDependencies::class])
interface StudioComponent : StudioEditingDependencies, StudioPublishDependencies, StudioCategoriesDependencies,
    PelveRexDependencies, StudioPreviewDependencies, StudioPickDependencies, BanContentDependencies {

    /**
     * These two getters are redeclared from the inherited interfaces so that this component
     * provides them.
     */
    override val defaultColorsArrayProvider: DefaultColorsArrayProvider

    override val viewModelProviderFactory: ViewModelProvider.Factory

    fun inject(activity: StudioActivityV2)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: StudioDependencies,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance walletContainerTagProvider: WalletContainerTagProvider,
            @BindsInstance walletContainerFragmentBuilderProvider: WalletContainerFragmentBuilderProvider,
            @BindsInstance premiumContainerTagProvider: PremiumContainerTagProvider,
            @BindsInstance premiumContainerFragmentBuilderProvider: PremiumContainerFragmentBuilderProvider,
            @BindsInstance gdprContainerFragmentBuilderProvider: GdprContainerFragmentBuilderProvider
        ): StudioComponent
    }
}
