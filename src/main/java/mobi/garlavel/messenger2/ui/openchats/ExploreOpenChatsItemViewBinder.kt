/*
 * Links an explore list item holder to ExploreOpenChatsItemPresenter: attaching hands the holder's
 * view to the presenter, and detaching tears the presenter down before the binder's own detach
 * runs.
 */
package mobi.garlavel.messenger2.ui.openchats

import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.messenger.ui.trendchannels.explore.PublicGroupsItemHolder
import javax.inject.Inject

class ExploreOpenChatsItemViewBinder @Inject constructor(
    private val presenter: ExploreOpenChatsItemPresenter
) : ViewBinder<PublicGroupsItemHolder, Any> {

    override fun attach(viewHolder: PublicGroupsItemHolder) {
        super.attach(viewHolder)
        presenter.attach(viewHolder.view)
    }

    override fun detach(viewHolder: PublicGroupsItemHolder) {
        presenter.detach()
        super.detach(viewHolder)
    }
}
