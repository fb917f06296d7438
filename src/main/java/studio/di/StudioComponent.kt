/*
 * Declares an injector for StudioActivityV2 that also exposes everything required by the three
 * interfaces it extends.
 */
package studio.di

import app.bans.di.BanContentModule
import mobi.garlavel.studio.v2.main.StudioActivityV2
import androidx.appcompat.app.AppCompatActivity
import app.boost.contract.ContentStateSource
import app.paywall.StateHolderProvider
import app.premium.PremiumViewModelProvider
import app.schedule.di.ScheduledEditorDependencies
import studio.misarex.di.StudioTagsDependencies

interface StudioComponent : StudioTagsDependencies, BanContentModule, ScheduledEditorDependencies {

    fun inject(activity: StudioActivityV2)

    /**
     * Builds the component from StudioDependencies, the activity passed both as AppCompatActivity
     * and as StudioActivityV2, and three provider objects.
     */
    interface Factory {
        fun create(
            dependencies: StudioDependencies,
            activity: AppCompatActivity,
            studioActivity: StudioActivityV2,
            gdprContainerFragmentBuilderProvider: ContentStateSource,
            paywallContainerFragmentBuilderProvider: StateHolderProvider,
            synoNixContainerFragmentBuilderProvider: PremiumViewModelProvider
        ): StudioComponent
    }
}
