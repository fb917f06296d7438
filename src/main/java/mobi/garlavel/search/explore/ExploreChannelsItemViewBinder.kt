/*
 * Binds explore channel rows using the base binder unchanged, supplying the injected fragment and
 * ExploreChannelsItemActionsHolder for clicks.
 */
package mobi.garlavel.search.explore

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.search.explore.base.BaseExploreChannelsItemViewBinder

class ExploreChannelsItemViewBinder @Inject constructor(
        fragment: Fragment,
        actionsHolder: ExploreChannelsItemActionsHolder
) : BaseExploreChannelsItemViewBinder(fragment, actionsHolder)
