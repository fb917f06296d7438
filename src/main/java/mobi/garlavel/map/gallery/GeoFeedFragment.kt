/*
 * Shows a gallery feed limited to a set of content ids passed in the fragment arguments.
 * newInstance attaches the caller's Bundle, onCreate reads the CONTENT_IDS string from it, and
 * requestFeed forwards that string to the geo feed request along with the sorting, section, limit
 * and callback it receives. The toolbar is in back state with an arrow icon and a fixed title.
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

class GeoFeedFragment : GalleryFragment() {
    /**
     * Set only in onCreate, so calling requestFeed before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentIds: String

    override fun requestFeed(
            sorting: String?,
            section: String?,
            limit: Int,
            callback: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>?
    ) {
        GarlaVelRestRequest.Feeds.getNewGeoFeed(
                this,
                feedTaskTag,
                limit,
                sorting, section, contentIds,
                callback
        )
    }

    override fun getTrackingCategory() = "geo"

    override fun getFromParam() = "geo"

    override fun getToolbarConfig(): ToolbarConfig.Builder = super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(R.string.map_geo_feed_title))
            .setIconRes(R.drawable.arrow_back)
            .setCustomLayoutRes(null)
            .setState(ToolbarState.BACK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both non-null assertions throw if the arguments Bundle or its CONTENT_IDS entry is
        // missing, so callers must build the fragment through newInstance with that key set.
        val arguments = arguments!!
        contentIds = arguments.getString(CONTENT_IDS)!!
    }

    companion object {
        const val TAG = "GeoFeedFragment"
        const val CONTENT_IDS = "mobi.garlavel.map.gallery.GeoFeedFragment.CONTENT_IDS"

        fun newInstance(args: Bundle): GeoFeedFragment {
            val fragment = GeoFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
