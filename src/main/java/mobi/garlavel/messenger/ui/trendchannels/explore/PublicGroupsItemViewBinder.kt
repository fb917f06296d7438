/*
 * Binds one public-groups item holder to four controllers together: the suggested open-channel
 * list, its progress indicator, the explore buttons and block visibility. attach and detach are
 * meant as a pair; the explore controller, for one, keeps its view holder from attach until
 * detach.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore

import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController
import mobi.garlavel.messenger.ui.trendchannels.base.SearchSuggestOpenChannelsListViewController

class PublicGroupsItemViewBinder @Inject constructor(
    private val searchOpenChannelsController: SearchSuggestOpenChannelsListViewController,
    private val recycleViewProgressController: RecycleViewProgressViewController,
    private val exploreOpenChatButtonController: ExploreOpenChatButtonViewController,
    private val blockVisibilityController: BlockVisibilityViewController
) : ViewBinder<PublicGroupsItemHolder, Any> {
    override fun attach(viewHolder: PublicGroupsItemHolder) {
        searchOpenChannelsController.attach(viewHolder, false)
        recycleViewProgressController.attach(viewHolder)
        exploreOpenChatButtonController.attach(viewHolder)
        blockVisibilityController.attach(viewHolder)
    }

    /**
     * The holder argument goes unused, because each controller's detach takes no argument and
     * works from what that controller stored itself.
     */
    override fun detach(viewHolder: PublicGroupsItemHolder) {
        searchOpenChannelsController.detach()
        recycleViewProgressController.detach()
        exploreOpenChatButtonController.detach()
        blockVisibilityController.detach()
    }
}
