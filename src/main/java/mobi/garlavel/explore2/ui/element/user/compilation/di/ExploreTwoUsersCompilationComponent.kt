/*
 * Dagger component that injects ExploreTwoUsersCompilationFragment, drawing bindings from the
 * dependency interface, the sharing and unread-content-filter modules, and an activity bound
 * through the factory. It carries FragmentScope, so scoped bindings live as long as one component
 * instance.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.module.SharingModule
import mobi.garlavel.di.module.UnreadContentFilterModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment

@Component(
    dependencies = [ExploreTwoUsersCompilationDependencies::class],
    modules = [SharingModule::class, UnreadContentFilterModule::class]
)
@FragmentScope
interface ExploreTwoUsersCompilationComponent {
    fun inject(fragment: ExploreTwoUsersCompilationFragment)
    @Component.Factory
    interface Factory {
        // The activity is bound as an instance, so AppCompatActivity can be injected directly
        // without a module providing it.
        fun create(dependencies: ExploreTwoUsersCompilationDependencies, @BindsInstance activity: AppCompatActivity): ExploreTwoUsersCompilationComponent
    }
}
