/*
 * Exposes the fragment given at construction to Dagger, along with the UserProvider taken from it.
 */
package mobi.garlavel.di.profile

import dagger.Module
import dagger.Provides
import mobi.garlavel.profile.ProfileBaseFragment
import app.profile2.UserProvider

/**
 * Dagger module which provides Profile's fragment
 */
@Module
class ProfileModule(private val profileFragment: ProfileBaseFragment) {

    @Provides
    fun provideProfileBase(): ProfileBaseFragment {
        return profileFragment
    }

    @Provides
    fun provideProfileProvider(): UserProvider {
        // The property is read from the fragment each time this is provided, not captured when the
        // module is built.
        return profileFragment.userProvider
    }
}
