/*
 * Declares the fragment-scoped Dagger graph for the profile settings screen, combining upstream
 * bindings from SettingsDependencies with SettingsModule and runtime values passed to its factory,
 * then injecting the fragment.
 */
package mobi.garlavel.profile.settings.mvi.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2
import mobi.garlavel.rest.content.User

@FragmentScope
@Component(
    dependencies = [SettingsDependencies::class],
    modules = [SettingsModule::class]
)
interface SettingsComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: SettingsDependencies,
            @BindsInstance profile: User?,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance @OpenedFromQualifier openedFrom: String?,
        ): SettingsComponent
    }

    fun inject(fragment: ProfileSettingsFragment2)
}
