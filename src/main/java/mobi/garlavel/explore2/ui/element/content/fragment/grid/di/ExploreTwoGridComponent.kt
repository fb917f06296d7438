/*
 * Dagger component in fragment scope that injects ExploreTwoGridFragment, using bindings from
 * SharingModule and UnreadContentFilterModule plus every type ExploreTwoGridDependencies exposes.
 * Its factory takes the dependencies object and the host activity, which is then bindable as
 * AppCompatActivity.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.module.SharingModule
import mobi.garlavel.di.module.UnreadContentFilterModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment

@FragmentScope
@Component(
    modules = [SharingModule::class, UnreadContentFilterModule::class],
    dependencies = [ExploreTwoGridDependencies::class]
)
interface ExploreTwoGridComponent {

    fun inject(fragment: ExploreTwoGridFragment)

    @Component.Factory
    interface Factory {

        fun create(dependencies: ExploreTwoGridDependencies, @BindsInstance activity: AppCompatActivity): ExploreTwoGridComponent
    }
}
