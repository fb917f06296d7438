/*
 * Dagger fragment-scoped component that builds the search-tabs graph from two modules plus an
 * externally supplied dependencies object, then injects it into the search tabs fragment.
 */
package mobi.garlavel.explore2.ui.fragment.search.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment

@FragmentScope
@Component(
    modules = [
        ExploreTwoModule::class,
        ExploreTwoFragmentModule::class
    ],
    dependencies = [
        ExploreSearchTabsDependencies::class
    ]
)
interface ExploreSearchTabsComponent {

    @Component.Factory
    interface Factory {

        /**
         * The dependencies object must be passed on every create, and the Fragment is bound as an
         * instance so modules can request it directly.
         */
        fun create(
            dependencies: ExploreSearchTabsDependencies,
            @BindsInstance fragment: Fragment
        ) : ExploreSearchTabsComponent
    }

    fun inject(fragment: ExploreTwoSearchTabsFragment)
}
