/*
 * Binds explore channel items for the gallery element by passing the fragment and this element's
 * own actions holder to the shared base binder.
 */
package mobi.garlavel.gallery.items.elements.explorechannels

import androidx.fragment.app.Fragment

import javax.inject.Inject

import mobi.garlavel.search.explore.base.BaseExploreChannelsItemViewBinder

class ElementExploreChannelsItemViewBinder @Inject constructor(
    fragment: Fragment,
    actionsHolder: ElementExploreChannelsItemActionsHolder
) : BaseExploreChannelsItemViewBinder(fragment, actionsHolder)
