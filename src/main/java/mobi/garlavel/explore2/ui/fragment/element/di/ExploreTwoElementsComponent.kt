/*
 * Dagger component that assembles the fragment-scoped graph for ExploreTwoElementsFragment from
 * ExploreTwoModule, ExploreTwoFragmentModule and an ExploreTwoElementsDependencies object. A
 * caller builds it through Factory and then calls inject to fill the fragment's injected members.
 */
package mobi.garlavel.explore2.ui.fragment.element.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule

@FragmentScope
@Component(
    dependencies = [ExploreTwoElementsDependencies::class],
    modules = [
        ExploreTwoModule::class,
        ExploreTwoFragmentModule::class
    ]
)
interface ExploreTwoElementsComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: ExploreTwoElementsDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): ExploreTwoElementsComponent
    }

    fun inject(fragment: ExploreTwoElementsFragment)
}
