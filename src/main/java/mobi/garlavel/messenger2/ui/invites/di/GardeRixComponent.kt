/*
 * Builds the invites fragment's Dagger graph: the factory combines the external dependency
 * interface with the bound activity, and inject fills GardeRixFragment.
 */
package mobi.garlavel.messenger2.ui.invites.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.invites.GardeRixFragment

@FragmentScope
@Component(dependencies = [GardeRixDependencies::class])
internal interface GardeRixComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: GardeRixDependencies,
            @BindsInstance activity: AppCompatActivity
        ): GardeRixComponent
    }

    fun inject(fragment: GardeRixFragment)
}
