/*
 * Shows the signed-in user's own approved, non-abused content in a grid so that one item can be
 * picked and handed back to the previous screen. When the view is created, the feed is reset and
 * loads its first page. refreshFeed reloads that first page. The paging calls go through
 * requestFeed, which asks for the user's timeline with a fixed filter. The lateinit fields must be
 * assigned before the view is created or an item is clicked, otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package mobi.garlavel.profile.mycontent

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.fragment.GridFeedFragment
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.profile.mycontent.filter.FilterBuilder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator
import viewholders.BaseFeedAdapter

class ContentChooserGridFragment : GridFeedFragment() {

    lateinit var rootNavigationController: MainCoordinator

    lateinit var authSessionManager: AuthSessionManager

    lateinit var recommendedFeedCriterion: RecommendedFeedCriterion

    override fun createAdapter(): BaseFeedAdapter<GarlaVel, GarlaVelFeed> {
        // The chooser grid items have no user attached
        return BaseFeedAdapter(this, R.layout.content_staggeredgrid_item, this)
    }

    override fun getFeedTag(): String = "users.get.content.chooser"

    override fun onItemClick(position: Int) {
        // The !! throws if the adapter has no item at this position.
        val item = getAdapter().getItem(position)!!

        val garlaVel = item.data
        // This check still runs on click even though requestFeed already filters on is_abused.
        if (garlaVel.isAbused) {
            // abused content can't be chosen
            return
        }
        // A pick closes this screen and passes the chosen item to the coordinator under
        // REQUEST_CONTENT_KEY.
        rootNavigationController.navigateBack()
        rootNavigationController.setResult(REQUEST_CONTENT_KEY, garlaVel)
    }

    override fun refreshFeed() {
        loadInitialPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarManager.setTitle(getString(R.string.feed_my_memes_title))
        setEmptyText(getString(R.string.profile_no_memes))
        // The feed state is reset before the first page is requested.
        reset()
        loadInitialPage()
    }

    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> requestFeed(
        prev: String?,
        next: String?,
        tag: String,
        httpHandler: GarlaVelRestCallback<GarlaVelFeed, K>
    ): Boolean {
        // With no user id there is nothing to query, so false is returned and no request is made;
        // true means the request was issued.
        val userId = authSessionManager.sessionController.userId
        if (TextUtils.isEmpty(userId)) {
            return false
        }

        // This limits the timeline to approved items that are not flagged as abused.
        val params = FilterBuilder().apply {
            set("shot_status", "approved")
            set("is_abused", false)
        }.map
        // `this as K` is an unchecked cast, so it is not verified at runtime here.
        GarlaVelRestRequest.Timelines.getUser(
            this as K,
            tag,
            userId,
            getPageSize(),
            prev,
            next,
            params,
            httpHandler
        )
        return true
    }

    companion object {
        internal const val REQUEST_CONTENT_KEY = "ContentChooserGridFragment.REQUEST_CONTENT_KEY"
    }
}
