/*
 * Exposes the wrapped fragment's userProvider and reads the property again on each getState call.
 */
package app.profile.injection

import app.profile2.UserProvider
import mobi.garlavel.profile.ProfileBaseFragment

class ProfileFragmentHolder(private val profileFragment: ProfileBaseFragment) {
    fun getState(): UserProvider {
        return profileFragment.userProvider
    }
}
