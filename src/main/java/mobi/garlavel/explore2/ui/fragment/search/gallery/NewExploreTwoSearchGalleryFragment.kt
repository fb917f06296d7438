/*
 * Shows the results of a search within one explore tab as a gallery. Its parameters come from
 * itemParams, cast to ExploreTwoSearchGalleryParameters, and createIntent packs them under the
 * "ExploreItemParams" extra together with the non-menu flags. The pager requests each page through
 * performSearchByTab, and each request type gets a new NewExploreTwoSearchGarlaVelFeedCallback.
 * The toolbar title and the feed source param come from the same parameters.
 */
package mobi.garlavel.explore2.ui.fragment.search.gallery

import androidx.annotation.Keep
import explore.model.ActiveTab
import mobi.garlavel.explore2.ui.fragment.search.gallery.handler.NewExploreTwoSearchGarlaVelFeedCallback
import app.gallery2.BaseGalleryPager
import app.gallery2.GalleryPager
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import android.content.Intent
import android.os.Bundle
import mobi.garlavel.gallery.Gallery

class NewExploreTwoSearchGalleryFragment : NewExploreTwoGalleryFragment() {
    /**
     * The cast throws if itemParams is any other type or null, so each caller depends on this
     * fragment having been opened with these parameters.
     */
    private fun requireParams(): ExploreTwoSearchGalleryParameters =
        itemParams as ExploreTwoSearchGalleryParameters

    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setTitle(requireParams().title)

    @Keep
    override fun getFeedSource(): String = "explore_memes"

    @Keep
    override fun getFeedSourceParam(): String = requireParams().query

    @Keep
    override fun getFromParam(): String = "from_param_unknown"

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> = object : BaseGalleryPager<ActiveTab>(this@NewExploreTwoSearchGalleryFragment) {
        override fun request(
            prevCursor: String?,
            nextCursor: String?,
            limit: Int,
            callback: GarlaVelRestCallback<ActiveTab, NewGalleryFragment>
        ) {
            // The parameters are read again on every page request, and the cursors and the limit
            // pass through unchanged; the arguments are positional, so their order must match
            // performSearchByTab.
            GarlaVelRestRequest.ExploreTwo.performSearchByTab(
                this@NewExploreTwoSearchGalleryFragment, feedTaskName,
                requireParams().tabId,
                requireParams().query,
                requireParams().contentId,
                limit,
                prevCursor,
                nextCursor,
                requireParams().contentType,
                requireParams().sort,
                callback
            )
        }

        // A new callback is built for each request type passed in.
        override fun createCallback(requestType: Int): GarlaVelRestCallback<ActiveTab, NewGalleryFragment> =
            NewExploreTwoSearchGarlaVelFeedCallback(requestType)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): NewExploreTwoSearchGalleryFragment {
            // The given Bundle becomes the arguments as is; a null Bundle leaves the fragment
            // without arguments.
            val fragment = NewExploreTwoSearchGalleryFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun createIntent(tabId: Int, query: String, title: String, contentId: String, contentType: String?, sort: String?): Intent =
            Intent().apply {
                // These extra keys are plain string literals, so whatever reads the Intent must
                // use exactly the same strings.
                putExtra("intent.nonmenu.fragment", true)
                putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY)
                putExtra("ExploreItemParams", ExploreTwoSearchGalleryParameters(tabId, query, title, contentId, contentType, sort))
            }
    }
}
