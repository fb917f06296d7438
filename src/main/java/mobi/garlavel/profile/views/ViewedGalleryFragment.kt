/*
 * Shows the viewed gallery by plugging the views view model into the shared gallery fragment. Each
 * feed request starts a load in the view model under one fixed tag and passes the resulting
 * LiveData to the gallery's REST callback through a bridge. The same tag tells the gallery whether
 * a load is still running, and the toolbar is switched to a titled back state.
 */
package mobi.garlavel.profile.views

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.profile.views.model.ViewsViewModel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.util.livedata.LiveDataSubscriberBridge

/**
 * [GalleryFragment] subclass for the viewed gallery.
 * Should be created using [newInstance].
 */
class ViewedGalleryFragment : GalleryFragment() {

    @Inject
    lateinit var viewModel: ViewsViewModel

    override fun getFromParam(): String = "reads"
    override fun getTrackingCategory(): String = "reads"

    override fun requestFeed(
        from: String?,
        source: String?,
        page: Int,
        handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>
    ) {
        // A new bridge is made for each request and observed with viewLifecycleOwner, so delivery
        // follows the lifecycle of the fragment's view.
        LiveDataSubscriberBridge(this, handler).apply {
            viewModel.loadViewsFeed(TAG_VIEWED_FEED, from, source)
            observe(viewLifecycleOwner, viewModel.getViewsFeed(TAG_VIEWED_FEED))
        }
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        val title = getString(R.string.activity_viewed)
        return super.getToolbarConfig().setShowTitle(true).setTitle(title)
            .setIconRes(R.drawable.arrow_back)
            .setCustomLayoutRes(null)
            .setState(ToolbarState.BACK)
    }

    /**
     * Reports the tag as present only while the view model is still loading under it.
     */
    override fun hasTag(tag: String) = viewModel.isLoading(tag)

    companion object {
        private const val TAG_VIEWED_FEED = "VIEWED_GALLERY_TAG"

        /**
         * Creates a new instance of [ViewedGalleryFragment]
         * with passed arguments
         */
        fun newInstance(args: Bundle?) = ViewedGalleryFragment().apply { arguments = args }
    }
}
