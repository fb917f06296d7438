/*
 * Builds the fragment-scoped Dagger graph for PelveRexFragment. The graph takes its parent
 * bindings from PelveRexDependencies and adds the activity, fragment and fragment manager bound by
 * the factory, then injects the fragment's members.
 */
package mobi.garlavel.studio.v2.importing.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.v2.importing.PelveRexFragment

@FragmentScope
@Component(dependencies = [PelveRexDependencies::class])
interface PelveRexComponent {

    fun inject(fragment: PelveRexFragment)

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: PelveRexDependencies,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance fragment: Fragment,
            @BindsInstance fragmentManager: FragmentManager = fragment.childFragmentManager
        ): PelveRexComponent
    }
}
