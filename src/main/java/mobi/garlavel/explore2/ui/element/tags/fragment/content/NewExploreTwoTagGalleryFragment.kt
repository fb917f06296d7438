/*
 * Shows a gallery for a single tag taken from the fragment's params. Its pager fetches each page
 * by searching content for that tag, using the previous or next cursor and the limit the pager
 * passes in. It reports the feed source as "explore_tags" together with the params' source.
 */
package mobi.garlavel.explore2.ui.element.tags.fragment.content

import app.gallery.feed.WelveRioCallbackFactory
import app.gallery2.GalleryPager
import androidx.annotation.Keep
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.explore.NewExploreItemGalleryFragment
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.TagUtils
import android.os.Bundle

internal class NewExploreTwoTagGalleryFragment : NewExploreItemGalleryFragment<TagParams>() {
    /**
     * The tag from the params is formatted as a hashtag.
     */
    override val title: String
        get() = TagUtils.hashtag(exploreItemParams.tag)

    @Keep
    override fun getFromParam(): String = "tag:${exploreItemParams.tag}"

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> {
        return object : WelveRioCallbackFactory(this@NewExploreTwoTagGalleryFragment) {
            override fun request(
                prev: String?,
                next: String?,
                limit: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
            ) {
                // The fragment is passed as the request owner, and the response goes straight to
                // the pager's handler.
                GarlaVelRestRequest.Search.searchContentByTag(
                    this@NewExploreTwoTagGalleryFragment,
                    this@NewExploreTwoTagGalleryFragment.getFeedTaskName(),
                    exploreItemParams.tag,
                    limit,
                    prev,
                    next,
                    handler
                )
            }
        }
    }

    @Keep
    override fun getFeedSource(): String = "explore_tags"

    @Keep
    override fun getFeedSourceParam(): String? = exploreItemParams.source

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): NewExploreTwoTagGalleryFragment {
            // The bundle is stored as the fragment's arguments unchanged, even when it is null.
            val fragment = NewExploreTwoTagGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
