/*
 * Builds fragment-scoped view models through ViewModelProvider, using a ViewModelHelper.Factory
 * that wraps a constructor lambda. Dependencies arrive as Provider, and get() is called inside the
 * lambda, so they are fetched only when the factory invokes it.
 */
package app.profile.injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.blockedusers.BlockedUsersLoader
import app.blockedusers.BlockedUsersViewModel
import app.coroutines.DispatcherProvider
import app.profile2.ProfileViewModel
import app.viewmodel.ViewModelHelper
import javax.inject.Provider
import usercache.UserCache

internal class ViewModelProvidersModule {

    fun repositoryViewModel(
            fragment: Fragment,
            repository: Provider<UserCache>,
            dispatchersProvider: DispatcherProvider
    ): ProfileViewModel {
        // ViewModelProvider.get returns the instance already stored for this class in the
        // fragment's store, so repeated calls share one ProfileViewModel.
        return ViewModelProvider(
                fragment,
                ViewModelHelper.Factory(fun() = ProfileViewModel(repository.get(), dispatchersProvider))
        ).get(ProfileViewModel::class.java)
    }

    fun blockedUsersViewModel(
            fragment: Fragment,
            blockedUsersLoader: Provider<BlockedUsersLoader>
    ): BlockedUsersViewModel {
        return ViewModelProvider(
                fragment,
                ViewModelHelper.Factory(fun() = BlockedUsersViewModel(blockedUsersLoader.get()))
        ).get(BlockedUsersViewModel::class.java)
    }
}
