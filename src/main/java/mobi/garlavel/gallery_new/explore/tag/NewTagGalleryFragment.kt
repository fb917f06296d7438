/*
 * Gallery for one tag. The tag from the explore params drives the toolbar title, the from and
 * source params, and each page request. Each request goes to the tag content search with the
 * pager's since and until ids and the limit.
 */
package mobi.garlavel.gallery_new.explore.tag

import android.os.Bundle
import androidx.annotation.Keep
import app.gallery.feed.WelveRioCallbackFactory
import app.gallery2.GalleryPager
import mobi.garlavel.util.TagUtils
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.explore.NewExploreItemGalleryFragment
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class NewTagGalleryFragment : NewExploreItemGalleryFragment<TagParams>() {

    /**
     * The toolbar title is the tag run through TagUtils.
     */
    override val title: String
        get() = TagUtils.hashtag(exploreItemParams.tag)

    @Keep
    public override fun getFromParam(): String = "tag:${exploreItemParams.tag}"

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> =
        object : WelveRioCallbackFactory(this@NewTagGalleryFragment) {
            override fun request(sincePageId: String?, untilPageId: String?, limit: Int, callback: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>) {
                // Uses the enclosing fragment, typed as the base gallery, as both the first
                // argument and the source of the feed task name.
                val fragment: NewGalleryFragment = this@NewTagGalleryFragment
                GarlaVelRestRequest.Search.searchContentByTag(
                    fragment,
                    fragment.getFeedTaskName(),
                    exploreItemParams.tag,
                    limit,
                    sincePageId,
                    untilPageId,
                    callback
                )
            }
        }

    @Keep
    public override fun getFeedSource(): String = "tag"

    /**
     * Returns the raw tag, not the TagUtils form used for the title.
     */
    @Keep
    public override fun getFeedSourceParam(): String? = exploreItemParams.tag

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): NewTagGalleryFragment {
            // The bundle must hold the ExploreItemParams entry, since the title, params and
            // requests all read the tag from it.
            val fragment = NewTagGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
