/*
 * Shows a channel's gallery feed, loading each page by channel id or, failing that, by tag from
 * the channel params. The pager adapter built here calls back into request for every page, and
 * request passes the cursor, sort filter and page size on to the channel REST calls together with
 * the handler. Channel types 2, 4 and 8 get a channel-specific from-param and tracking category;
 * all other types fall back to the parent's values.
 */
package mobi.garlavel.gallery_new.explore.channel

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import app.gallery.feed.WelveRioCallbackFactory
import app.gallery2.GalleryPager
import mobi.garlavel.gallery.explore.channel.ChannelParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.explore.NewExploreItemGalleryFragment
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class NewChannelGalleryFragment : NewExploreItemGalleryFragment<ChannelParams>() {

    @SuppressLint("SwitchIntDef")
    override fun getFromParam(): String {
        // For types 2, 4 and 8 the result is the tag with a fixed prefix, so a tag of "cats" gives
        // "channel:cats"; every other type uses the parent's value.
        return when (channelType) {
            2,
            4,
            8,
            -> "channel:" + exploreItemParams.tag
            else -> super.getFromParam()
        }
    }

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> {
        return object : WelveRioCallbackFactory(this@NewChannelGalleryFragment) {
            override fun request(
                cursor: String?,
                sortFilterBy: String?,
                size: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
            ) {
                // Channel id wins over tag: with both set, only getChannelById runs. With both
                // empty neither branch matches, no request is made and the handler is never
                // called.
                when {
                    !TextUtils.isEmpty(exploreItemParams.channelId) ->
                        GarlaVelRestRequest.Channels.getChannelById(
                            this@NewChannelGalleryFragment,
                            getFeedTaskName(),
                            exploreItemParams.channelId,
                            size,
                            cursor,
                            sortFilterBy,
                            handler
                        )
                    !TextUtils.isEmpty(exploreItemParams.tag) ->
                        GarlaVelRestRequest.Channels.getChannelByTag(
                            this@NewChannelGalleryFragment,
                            getFeedTaskName(),
                            exploreItemParams.tag,
                            size,
                            cursor,
                            sortFilterBy,
                            handler
                        )
                }
            }
        }
    }

    override fun getTrackingCategory(): String {
        // Uses the same type set as getFromParam, so these types get both the channel from-param
        // and the channel category.
        return when (channelType) {
            2, 4, 8 -> "channel"
            else -> super.getTrackingCategory()
        }
    }

    override fun getFeedSource(): String = "channel"

    override fun getFeedSourceParam(): String? {
        return exploreItemParams.tag
    }

    override val title: String
        get() = exploreItemParams.tag

    val channelType: Int
        get() = exploreItemParams.channelType

    companion object {
        /**
         * Builds the fragment with args attached as its arguments; a null args leaves no arguments
         * set.
         */
        fun create(args: Bundle?): NewChannelGalleryFragment {
            val fragment = NewChannelGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
