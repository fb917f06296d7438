/*
 * Dagger component in fragment scope that injects StudioContentChoiceFragment from
 * StudioPickModule, StudioOnboardingModule and StudioPickDependencies; its factory binds the given
 * activity and fragment as instances.
 */
package mobi.garlavel.studio.v2.pick.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.v2.onboarding.di.StudioOnboardingModule
import mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment

@FragmentScope
@Component(
    modules = [StudioPickModule::class, StudioOnboardingModule::class],
    dependencies = [StudioPickDependencies::class]
)
interface StudioPickComponent {

    fun inject(fragment: StudioContentChoiceFragment)

    @Component.Factory
    interface Factory {
        // The bound Fragment is the ViewModel owner that StudioPickModule uses, so the provided
        // ViewModels live in that fragment's store.
        fun create(
            dependencies: StudioPickDependencies,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance fragment: Fragment
        ): StudioPickComponent
    }
}
