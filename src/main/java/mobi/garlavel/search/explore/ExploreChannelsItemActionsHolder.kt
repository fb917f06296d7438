/*
 * An injectable channel item actions holder that passes the navigation proxy to its base class and
 * adds nothing else.
 */
package mobi.garlavel.search.explore

import javax.inject.Inject
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.search.explore.base.BaseExploreChannelsItemActionsHolder

class ExploreChannelsItemActionsHolder @Inject constructor(
        navigationControllerProxy: NavigationControllerProxy
) : BaseExploreChannelsItemActionsHolder(navigationControllerProxy)
