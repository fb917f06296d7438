/*
 * Declares the fragment-scoped Dagger graph that injects NewChatListFragment, using
 * ChatListDependencies plus three modules as its binding sources.
 */
package mobi.garlavel.messenger2.ui.chatlist.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.module.CommonFragmentModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule
import mobi.garlavel.locationpopup.di.LocationPermissionPopupModule
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment

/**
 * A type that the three modules do not bind must come from a ChatListDependencies provision.
 * Binding the same type in both places fails at compile time as a duplicate binding.
 */
@Component(
    dependencies = [ChatListDependencies::class],
    modules = [CommonFragmentModule::class, LocationPermissionPopupModule::class, ForceUpdateFragmentModule::class]
)
@FragmentScope
interface ChatListComponent {

    @Component.Factory
    interface Factory {

        /**
         * Dagger treats chatListDependencies as the component dependency. The fragment and
         * activity become instance bindings keyed by their exact declared types, so a request for
         * a supertype is not met by them.
         */
        fun create(
            chatListDependencies: ChatListDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): ChatListComponent
    }

    fun inject(chatListFragment: NewChatListFragment)
}
