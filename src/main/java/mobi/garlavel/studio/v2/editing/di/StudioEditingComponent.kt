/*
 * Dagger component for StudioEditingFragment. It combines StudioEditingDependencies with
 * StudioEditingModule and StudioOnboardingModule. The factory also binds the fragment, activity
 * and fragment manager as instances, and inject fills the fragment's members.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.onboarding.di.StudioOnboardingModule

@FragmentScope
@Component(
    dependencies = [StudioEditingDependencies::class],
    modules = [StudioEditingModule::class, StudioOnboardingModule::class]
)
interface StudioEditingComponent {

    fun inject(fragment: StudioEditingFragment)

    @Component.Factory
    interface Factory {
        // The parameters take the fragment before the activity, the reverse of the categories
        // factory, so positional calls must match this order. The fragment manager defaults to the
        // fragment's child manager for Kotlin callers.
        fun create(
            dependencies: StudioEditingDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance fragmentManager: FragmentManager = fragment.childFragmentManager
        ): StudioEditingComponent
    }
}
