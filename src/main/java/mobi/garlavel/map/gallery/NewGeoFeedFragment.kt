/*
 * Shows a gallery feed of geo content limited to a set of content ids passed in the fragment's
 * arguments. onCreate reads the ids once from the CONTENT_IDS key. Each page request then forwards
 * them to getNewGeoFeed, together with the paging cursors, the limit and the base fragment's feed
 * task tag. The toolbar is switched to a back-arrow state with a fixed title and no custom layout.
 */
package mobi.garlavel.map.gallery

import android.os.Bundle
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class NewGeoFeedFragment : GalleryFragment() {
    override fun getFromParam(): String = "geo"
    override fun getTrackingCategory(): String = "geo"
    /**
     * Set only in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentIds: String;

    override fun requestFeed(
        prev: String?,
        next: String?,
        limit: Int,
        handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>?
    ) {
        val s: String = this.getFeedTaskTag();
        GarlaVelRestRequest.Feeds.getNewGeoFeed(this, s, limit, prev, next, contentIds, handler)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
                .setShowTitle(true)
                .setTitle(getString(R.string.map_geo_feed_title))
                .setIconRes(R.drawable.arrow_back)
                .setCustomLayoutRes(null)
                .setState(ToolbarState.BACK)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Both assertions throw if the arguments bundle is absent or holds no string under
        // CONTENT_IDS.
        contentIds = arguments!!.getString(CONTENT_IDS)!!;
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }

    companion object {
        /**
         * The caller must put a string under CONTENT_IDS in args, or onCreate fails.
         */
        fun newInstance(args: Bundle): NewGeoFeedFragment {
            val fragment = NewGeoFeedFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "NewGeoFeedFragment"
        const val CONTENT_IDS = "mobi.garlavel.map.gallery.NewGeoFeedFragment.CONTENT_IDS"
    }

}
