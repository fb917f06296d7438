/*
 * Coordinates the explore search field with two fragments that share one container: a feed tabs
 * fragment and a search tabs fragment. On bind it caches the views, attaches the search delegate
 * with clearSearchCallback as its listener, adds both fragments once with search hidden, and sets
 * visibility and focus handling. Focusing the field activates search and shows the search
 * fragment. Clearing removes focus and the query, deactivates search and shows the feed again. The
 * view references exist only between onBind and onUnbind, so every !! use throws outside that
 * window.
 */
package explore.search

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import presenter.BaseCaptionView
import co.`milavia`.bricks.extras.glider.Glider
import com.americasbestpics.R
import app.experiments3.FeatureConfig
import mainmenu.MenuFeatureCriteria
import mobi.garlavel.explore2.ui.behavior.ExploreTwoDefaultElementsFeedBehavior
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment
import mobi.garlavel.view.EditTextEx
import ui.view.ViewHolderBase

class ExploreSearchController(
    private val fragmentManager: FragmentManager,
    private val featuresHelper: FeatureConfig,
    private val exploreCriterion: MenuFeatureCriteria,
    private val searchPresenter: SearchBarDelegate,
) : BaseCaptionView() {
    private var searchField: EditTextEx? = null
    private var searchFieldLayout: View? = null

    private var tabsContainer: View? = null
    private var glider: Glider? = null

    /**
     * This single instance is both handed to the delegate as its listener and called directly by
     * collapseGlider.
     */
    private val clearSearchCallback = SearchClearListener(::clearSearchAndShowFeed)

    override fun ViewHolderBase.onBind(args: Bundle) {
        searchField = view.findViewById(R.id.etExploreTwoSearch)
        searchFieldLayout = view.findViewById(R.id.exploreTwoSearchFieldLayout)
        tabsContainer = view.findViewById(R.id.exploreTwoContainer)
        glider = view.findViewById(R.id.exploreTwoGlider)

        searchPresenter.attach(view, args)
        // The listener is set after attach, and onUnbind clears it before release.
        searchPresenter.listener = clearSearchCallback

        // Fragments are ensured before setupViews, so the focus handler can later find both tags.
        ensureTabFragments()
        setupViews(this)
    }

    override fun ViewHolderBase.onUnbind() {
        searchPresenter.listener = null
        searchPresenter.release()

        searchField = null
        searchFieldLayout = null

        tabsContainer = null
        glider = null
    }

    /**
     * Returns true only when the glider is hidden, after clearing search and showing the feed.
     * Otherwise it returns false and changes nothing.
     */
    fun collapseGlider(): Boolean {
        viewHolder
        return if (glider!!.isHidden) {
            clearSearchCallback.onClear()
            true
        } else {
            false
        }
    }

    /**
     * Восстанавливает поиск / все табы
     */
    fun restoreSearchState(bundle: Bundle?) {
        // A null bundle leaves the current active state as it is.
        if (bundle == null) return
        // A missing key restores the search as inactive.
        searchPresenter.setActive(bundle.getBoolean(KEY_SEARCH_STATE, false))
    }

    fun saveSearchState(bundle: Bundle) {
        bundle.putBoolean(KEY_SEARCH_STATE, searchPresenter.isActive)
    }

    private fun clearSearchAndShowFeed() {
        searchField!!.clearFocus()
        searchPresenter.clearSearch()
        searchPresenter.setActive(false)

        // Shows the feed fragment and hides the search fragment.
        swapFragments(TAG_FEED_FRAGMENT, TAG_SEARCH_FRAGMENT)
    }

    private fun ensureTabFragments() {
        var feedFragment = fragmentManager.findFragmentByTag(TAG_FEED_FRAGMENT)
        var searchFragment = fragmentManager.findFragmentByTag(TAG_SEARCH_FRAGMENT)

        // Returns early only when both tagged fragments already exist, so binding again adds
        // nothing.
        if (feedFragment != null && searchFragment != null) return

        val transaction = fragmentManager.beginTransaction()

        feedFragment = ExploreTwoTabsFragment()
        searchFragment = ExploreTwoSearchTabsFragment()

        transaction.add(R.id.exploreTwoFragmentContainer, feedFragment, TAG_FEED_FRAGMENT)
        transaction.add(R.id.exploreTwoFragmentContainer, searchFragment, TAG_SEARCH_FRAGMENT)

        // Search starts hidden, so the feed is what shows first.
        transaction.hide(searchFragment)

        // Plain commit throws if the fragment manager has already saved its state.
        transaction.commit()
    }

    private fun setupViews(holder: ViewHolderBase) {
        // The search bar is shown only when safe mode is off and exploreCriterion reports the
        // features as available.
        searchFieldLayout!!.visibility = if (!featuresHelper.storeSafeModeAndroid.isEnabled &&
            exploreCriterion.isFeaturesAvailable()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // In safe mode the tabs container gets ExploreTwoDefaultElementsFeedBehavior. The params
        // are assigned back so the view picks up the change.
        if (featuresHelper.storeSafeModeAndroid.isEnabled) {
            val params = tabsContainer!!.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = ExploreTwoDefaultElementsFeedBehavior(holder.view.context)

            tabsContainer!!.layoutParams = params
        }

        searchField!!.onFocusChangeListener = View.OnFocusChangeListener(::onSearchFocusChanged)
    }

    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        // Only gaining focus acts. Losing focus leaves search active; it ends only through
        // clearing.
        if (hasFocus) {
            searchPresenter.setActive(hasFocus)
            swapFragments(TAG_SEARCH_FRAGMENT, TAG_FEED_FRAGMENT)
        }
    }

    private fun swapFragments(frontFragmentTag: String, backFragmentTag: String) {
        val transaction = fragmentManager.beginTransaction()

        val frontFragment = fragmentManager.findFragmentByTag(frontFragmentTag)
        val backFragment = fragmentManager.findFragmentByTag(backFragmentTag)

        // If either tag is missing, the transaction commits with no changes.
        if (frontFragment != null && backFragment != null) {
            transaction.show(frontFragment)
            transaction.hide(backFragment)
        }
        // Unlike ensureTabFragments, this commit is allowed to run after state has been saved.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        private const val KEY_SEARCH_STATE = "KEY_SEARCH_STATE"
        private const val TAG_SEARCH_FRAGMENT = "EXPLORE_SEARCH_FRAGMENT"
        private const val TAG_FEED_FRAGMENT = "EXPLORE_FEED_FRAGMENT"
    }
}
