/*
 * Declares the fragment-scoped Dagger graph for the tabs screen. Its bindings come from the two
 * modules, from the properties of ExploreTwoTabsDependencies and from the Fragment given to the
 * factory.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment

@FragmentScope
@Component(
    modules = [
        ExploreTwoModule::class,
        ExploreTwoFragmentModule::class
    ],
    dependencies = [ExploreTwoTabsDependencies::class]
)
interface ExploreTwoTabsComponent {

    fun inject(fragment: ExploreTwoTabsFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound under the type Fragment, so modules must request Fragment rather
        // than ExploreTwoTabsFragment.
        fun create(
            dependencies: ExploreTwoTabsDependencies,
            @BindsInstance fragment: Fragment
        ): ExploreTwoTabsComponent
    }
}
