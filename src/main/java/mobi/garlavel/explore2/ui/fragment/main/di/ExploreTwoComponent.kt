/*
 * Dagger component for the explore fragment. Its factory takes the ExploreTwoDependencies
 * provisions plus the Fragment and AppCompatActivity as bound instances, and inject fills
 * ExploreTwoFragment's fields. The bound Fragment lets ExploreTwoModule read the fragment's
 * arguments and child fragment manager. @FragmentScope makes scoped providers, such as the
 * requester, single per created component.
 */
package mobi.garlavel.explore2.ui.fragment.main.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.module.CommonFragmentModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule
import mobi.garlavel.locationpopup.di.LocationPermissionPopupModule

@Component(
    dependencies = [
        ExploreTwoDependencies::class
    ],
    modules = [
        ExploreTwoModule::class,
        ExploreTwoFragmentModule::class,
        CommonFragmentModule::class,
        ForceUpdateFragmentModule::class,
        LocationPermissionPopupModule::class
    ]
)
@FragmentScope
interface ExploreTwoComponent {
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: ExploreTwoDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): ExploreTwoComponent
    }

    fun inject(fragment: ExploreTwoFragment)
}
