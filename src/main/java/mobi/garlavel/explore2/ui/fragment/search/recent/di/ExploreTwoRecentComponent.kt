/*
 * Dagger component at fragment scope for the recent-search screen. It takes its bindings from
 * ExploreTwoRecentDependencies and ExploreTwoFragmentModule, and injects them into
 * ExploreTwoRecentFragment.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment

@Component(
    dependencies = [ExploreTwoRecentDependencies::class],
    modules = [ExploreTwoFragmentModule::class]
)
@FragmentScope
interface ExploreTwoRecentComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment passed here is bound as an instance and can be injected as Fragment.
         */
        fun create(dependencies: ExploreTwoRecentDependencies, @BindsInstance fragment: Fragment): ExploreTwoRecentComponent
    }

    fun inject(fragment: ExploreTwoRecentFragment)
}
