/*
 * Gathers the activity-scoped fragment creators into a single list for callers that need all of
 * them.
 */
package mobi.garlavel.main.menu.navigation.fragments

import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.social.auth.AuthFragmentCreator

@ActivityScope
class FragmentCreatorsProvider @Inject constructor(
        private val nonMenuFragmentCreator: NonMenuFragmentCreator,
        private val menuFragmentCreator: MenuFragmentCreator,
        private val authFragmentCreator: AuthFragmentCreator
) {

    /**
     * Builds a new list on each read, always in the order non-menu, menu, auth.
     */
    val fragmentCreators: List<FragmentCreator>
        get() = listOf(nonMenuFragmentCreator, menuFragmentCreator, authFragmentCreator)
}
