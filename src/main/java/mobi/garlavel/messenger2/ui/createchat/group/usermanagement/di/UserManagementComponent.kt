/*
 * Builds the Dagger component that injects ChatUserManagementFragment. It combines three
 * fragment-level modules with objects read from a UserManagementDependencies instance. The factory
 * must be given that instance plus the hosting fragment and activity before inject is called.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.module.CommonFragmentModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule
import mobi.garlavel.locationpopup.di.LocationPermissionPopupModule
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment

@FragmentScope
@Component(
    modules = [
        CommonFragmentModule::class,
        LocationPermissionPopupModule::class,
        ForceUpdateFragmentModule::class],
    dependencies = [UserManagementDependencies::class]
)
interface UserManagementComponent {

    @Component.Factory
    interface Factory {

        /**
         * Fragment and activity are bound as instances, so modules can request them directly;
         * dependencies reaches the graph only through its getters.
         */
        fun create(
            dependencies: UserManagementDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): UserManagementComponent
    }

    fun inject(fragment: ChatUserManagementFragment)
}
