/*
 * Dagger component that injects ExploreTwoFragment using the objects exposed by
 * FragmentDependencies.
 */
package explore.fragment.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment

@Component(
    modules = [],
    dependencies = [FragmentDependencies::class]
)
interface FragmentComponent {
    fun inject(fragment: ExploreTwoFragment)

    @Component.Factory
    interface Factory {
        // The fragment and activity are bound as instances, so any object in this graph can
        // request either one directly.
        fun create(
            dependencies: FragmentDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): FragmentComponent
    }
}
