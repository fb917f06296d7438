/*
 * A gallery screen that pages through a feed fetched by the injected CommentsGalleryLoader, with
 * parameters read from the fragment arguments. Each feed request is forwarded to the loader with
 * those parameters. On updates with direction 0 it moves the pager to the content item named in
 * the parameters. The loader is cancelled in onDestroyView before the base teardown.
 */
package mobi.garlavel.comments.gallery

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

class CommentsGalleryFragment : GalleryFragment() {

    @Inject
    lateinit var commentsGalleryLoader: CommentsGalleryLoader

    /**
     * The parameters are parsed again on every read. When fromBundle returns null, this throws
     * IllegalArgumentException, so loading and focusing fail immediately rather than run without
     * parameters.
     */
    private val params: CommentsGalleryParams
        get() = CommentsGalleryParams.fromBundle(arguments)
            ?: throw IllegalArgumentException("params for CommentsGalleryFragment is null")

    override fun getFromParam(): String {
        return "attach"
    }

    override fun getTrackingCategory(): String {
        return "attach"
    }

    // Centers the pager on the requested content item when it shows up in an update with direction 0
    private fun focusStartItem(direction: Int, feed: GarlaVelFeed) {
        if (direction != 0) {
            return
        }
        // Without a contentId there is no start item, and the pager keeps its default position.
        val startItemId = params.contentId ?: return
        val startItem = feed.content.items.firstOrNull { it.id == startItemId }
        val startPosition = startItem?.let { feed.content.items.indexOf(it) }
        // For example, if the item is found at index 3, both the pager target and the gallery
        // centre become 3. At index 0 nothing changes.
        if (startPosition != null && startPosition != 0 && startPosition != -1) {
            pagerController!!.setTargetStartPosition(startPosition, 0)
            contentData.setGalleryCentralPosition(startPosition)
        }
    }

    override fun requestFeed(
        fromId: String?,
        toId: String?,
        count: Int,
        callback: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>?
    ) {
        commentsGalleryLoader.load(params, fromId, toId, count, this, callback)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setShowTitle(false)
            .setIconRes(R.drawable.arrow_back)
            .setCustomLayoutRes(null)
            .setState(ToolbarState.BACK)
    }

    override fun handleFilteredFeedUpdated(direction: Int, update: GarlaVelFeed) {
        // The start position is set before the base class processes the same update.
        focusStartItem(direction, update)
        super.handleFilteredFeedUpdated(direction, update)
    }

    override fun onDestroyView() {
        commentsGalleryLoader.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, which sets up the view. The safe call skips it when no scroll
        // controller exists.
        pagerScrollController?.setLeftLimitPosition(-1)
    }

    companion object {
        const val PARAMS_KEY = "CommentsGalleryFragment.PARAMS_KEY"
    }
}
