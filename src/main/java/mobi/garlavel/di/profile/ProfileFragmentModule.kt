/*
 * Supplies a ProfileViewModel to Dagger through ViewModelProvider, so the instance lives in the
 * fragment's ViewModelStore and the same one is returned for as long as that store keeps it.
 */
package mobi.garlavel.di.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.data.orm.room.users.UserCacheOrmRepository
import mobi.garlavel.profile.ProfileViewModel

/**
 * Dagger module which provides the Profile fragment's view model
 */
@Module
class ProfileFragmentModule {
    /**
     * The lambda below is only used when the fragment's store has no ProfileViewModel yet. Once
     * one exists, the repository and dispatchersProvider passed to a later call are not used.
     */
    @Provides
    fun provideProfileViewModel(
        fragment: Fragment,
        repository: UserCacheOrmRepository,
        dispatchersProvider: CoroutinesDispatchersProvider
    ): ProfileViewModel = ViewModelProvider(
        fragment,
        ViewModelHelper.ProviderBaseFactory {
            ProfileViewModel(repository, dispatchersProvider)
        }
    ).get(ProfileViewModel::class.java)
}
