/*
 * Injectable subclass of BaseExploreChannelsItemActionsHolder that adds nothing, only passing the
 * navigation controller proxy to the base.
 */
package mobi.garlavel.gallery.items.elements.explorechannels

import javax.inject.Inject
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.search.explore.base.BaseExploreChannelsItemActionsHolder

class ElementExploreChannelsItemActionsHolder @Inject constructor(
        navigationControllerProxy: NavigationControllerProxy
) : BaseExploreChannelsItemActionsHolder(navigationControllerProxy)
