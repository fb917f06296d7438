/*
 * Dagger component that injects ChatBlockedFragment for the life of one fragment scope. It builds
 * its graph from the three listed modules and the provisions of ChatBlockedDependencies.
 */
package mobi.garlavel.messenger2.ui.ban.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.module.CommonFragmentModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule
import mobi.garlavel.locationpopup.di.LocationPermissionPopupModule
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment

@Component(
    dependencies = [ChatBlockedDependencies::class],
    modules = [
        CommonFragmentModule::class,
        ForceUpdateFragmentModule::class,
        LocationPermissionPopupModule::class,
    ]
)
@FragmentScope
interface ChatBlockedComponent {
    @Component.Factory
    interface Factory {
        /**
         * The fragment and activity become bindings for any module or injected class that asks for
         * Fragment or AppCompatActivity, so each fragment instance needs its own component.
         */
        fun create(
            dependencies: ChatBlockedDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): ChatBlockedComponent
    }

    fun inject(fragment: ChatBlockedFragment)
}
