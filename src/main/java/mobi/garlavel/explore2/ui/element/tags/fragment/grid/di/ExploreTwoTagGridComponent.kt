/*
 * Dagger component that injects ExploreTwoTagGridFragment from ExploreTwoTagGridDependencies plus
 * UnreadContentFilterModule.
 */
package mobi.garlavel.explore2.ui.element.tags.fragment.grid.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.module.UnreadContentFilterModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment

@Component(
    dependencies = [ExploreTwoTagGridDependencies::class],
    modules = [UnreadContentFilterModule::class]
)
@FragmentScope
interface ExploreTwoTagGridComponent {

    fun inject(fragment: ExploreTwoTagGridFragment)

    @Component.Factory
    interface Factory {
        // Each call builds a new component and binds the given AppCompatActivity so it can be
        // injected; FragmentScope objects live as long as that instance.
        fun create(
            dependencies: ExploreTwoTagGridDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ExploreTwoTagGridComponent
    }
}
