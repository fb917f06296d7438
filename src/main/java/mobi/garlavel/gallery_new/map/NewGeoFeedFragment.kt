/*
 * Shows a gallery feed restricted to a given set of content, with a back-arrow toolbar titled from
 * resources. newInstance attaches the caller's Bundle, which supplies contentIds.
 * createPagerAdapter returns a factory whose request loads each page through getNewGeoFeed. It
 * forwards the prev and next cursors, the page limit and those ids. Both getFromParam and
 * getFeedSource report "geo".
 */
package mobi.garlavel.gallery_new.map

import android.os.Bundle
import androidx.annotation.Keep
import app.gallery.feed.WelveRioCallbackFactory
import app.gallery2.GalleryPager
import xd.requiredArgument
import com.americasbestpics.R
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import toolbar.NavigationIcon

class NewGeoFeedFragment : NewGalleryFragment() {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): NewGeoFeedFragment {
            val fragment = NewGeoFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The Bundle given to newInstance holds the ids under this key; they are sent unchanged with
     * every page request.
     */
    private val contentIds: String by requiredArgument("mobi.garlavel.map.gallery.GeoFeedFragment.CONTENT_IDS")

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        val pagerTitle = getString(R.string.map_geo_feed_title)
        return super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(pagerTitle)
            .setIconRes(R.drawable.arrow_back)
            .setCustomLayoutRes(null)
            .setState(NavigationIcon.BACK)
    }

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> {
        return object : WelveRioCallbackFactory(this@NewGeoFeedFragment) {
            override fun request(
                prev: String?,
                next: String?,
                limit: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
            ) {
                GarlaVelRestRequest.Feeds.getNewGeoFeed(this@NewGeoFeedFragment, feedTaskName, limit, prev, next, contentIds, handler)
            }
        }
    }

    @Keep
    override fun getFromParam(): String {
        return "geo"
    }

    @Keep
    override fun getFeedSource(): String {
        return "geo"
    }
}
