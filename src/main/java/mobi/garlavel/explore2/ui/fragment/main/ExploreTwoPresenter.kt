/*
 * Runs the explore screen's top level. It looks up the search field, container and glider views,
 * attaches the search field presenter, and puts a feed fragment and a search fragment into one
 * child container. It then switches which of the two is shown. Focusing the search field shows
 * search, while a back press or the callback calls resetSearch to bring back the feed. Views are
 * held only between attach and detach, and the search-active flag survives recreation through the
 * saved bundle.
 */
package mobi.garlavel.explore2.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.glider.Glider
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion
import mobi.garlavel.explore2.ui.behavior.ExploreTwoDefaultElementsFeedBehavior
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment
import mobi.garlavel.view.EditTextEx

class ExploreTwoPresenter @Inject constructor(
    @Named("CHILD_FRAGMENT_MANAGER")
    private val fragmentManager: FragmentManager,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val exploreCriterion: ExploreTwoCriterion,
    private val searchPresenter: ExploreTwoSearchFieldPresenter
) : SimpleViewPresenter() {

    /**
     * Both the search field presenter and onBackPressed go through this object, so every exit from
     * search runs the same resetSearch.
     */
    private val callback: ExploreTwoCallback = object : ExploreTwoCallback {
        override fun moveToExplore() {
            resetSearch()
        }
    }

    /**
     * Set in attachInternal and nulled in detachInternal. setupViews, resetSearch and
     * onBackPressed dereference them with !! or a cast, so they throw if called while detached.
     */
    private var searchEditText: EditTextEx? = null
    private var searchFieldLayout: View? = null
    private var container: View? = null
    private var glider: Glider? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val holder = this
        searchEditText = holder.view.findViewById(R.id.etExploreTwoSearch)
        searchFieldLayout = holder.view.findViewById(R.id.exploreTwoSearchFieldLayout)
        container = holder.view.findViewById(R.id.exploreTwoContainer)
        glider = holder.view.findViewById(R.id.exploreTwoGlider)
        searchPresenter.attach(holder.view)
        searchPresenter.setCallback(callback)

        // addFragments runs before setupViews, so the focus listener's switchFragment can find
        // both tagged fragments.
        addFragments()
        setupViews(holder)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        searchPresenter.setCallback(null)
        searchPresenter.detach()
        searchEditText = null
        searchFieldLayout = null
        container = null
        glider = null
    }

    /**
     * Returns true when the back press was consumed: if the glider reports isHiding, search is
     * reset to the feed. Otherwise false lets the caller handle back.
     */
    fun onBackPressed(): Boolean {
        val holder = requireHolder()
        return if ((glider as Glider).isHiding) {
            callback.moveToExplore()
            true
        } else {
            false
        }
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle leaves state untouched. A missing key reads as false, meaning search
        // inactive.
        savedInstanceState ?: return
        searchPresenter.setSearchState(savedInstanceState.getBoolean(KEY_SEARCH_STATE, false))
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_SEARCH_STATE, searchPresenter.isSearchActive())
    }

    private fun addFragments() {
        val exploreFragment = fragmentManager.findFragmentByTag(EXPLORE_FEED_FRAGMENT)
        val searchFragment = fragmentManager.findFragmentByTag(EXPLORE_SEARCH_FRAGMENT)
        // After recreation the child fragment manager restores both tagged fragments, so adding
        // them again would stack duplicates in the container.
        if (exploreFragment != null && searchFragment != null) {
            return
        }

        val fragmentTransaction = fragmentManager.beginTransaction()
        val tabsFragment = ExploreTwoTabsFragment()
        val searchTabsFragment = ExploreTwoSearchTabsFragment()
        fragmentTransaction.add(R.id.exploreTwoFragmentContainer, tabsFragment, EXPLORE_FEED_FRAGMENT)
        fragmentTransaction.add(R.id.exploreTwoFragmentContainer, searchTabsFragment, EXPLORE_SEARCH_FRAGMENT)
        fragmentTransaction.hide(searchTabsFragment)
        // Both fragments share one container, with search hidden first. commitNow applies
        // synchronously, so findFragmentByTag in switchFragment sees them at once.
        fragmentTransaction.commitNow()
    }

    private fun setupViews(holder: NewBaseControllerViewHolder) {
        // E.g. with safe mode off and searchEnabled true the field is VISIBLE. Any other
        // combination gives GONE.
        searchFieldLayout!!.visibility = if (featuresHelper.storeSafeModeAndroid.isEnabled || !exploreCriterion.searchEnabled) View.GONE else View.VISIBLE

        // In safe mode the container uses the default elements feed behavior
        if (featuresHelper.storeSafeModeAndroid.isEnabled) {
            val params = container!!.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = ExploreTwoDefaultElementsFeedBehavior(holder.view.context)
            container!!.layoutParams = params
        }
        searchEditText!!.setOnFocusChangeListener { view, b ->
            if (b) {
                searchPresenter.setSearchState(b)
                switchFragment(EXPLORE_SEARCH_FRAGMENT, EXPLORE_FEED_FRAGMENT)
            }
        }
    }

    private fun resetSearch() {
        searchEditText!!.clearFocus()
        searchPresenter.clear()
        searchPresenter.setSearchState(false)
        switchFragment(EXPLORE_FEED_FRAGMENT, EXPLORE_SEARCH_FRAGMENT)
    }

    /**
     * Despite the parameter names, the first tag is shown and the second hidden:
     * switchFragment(SEARCH, FEED) shows search. If either fragment is missing, an empty
     * transaction is still committed.
     */
    private fun switchFragment(exploreFragmentTag: String, searchFragmentTag: String) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        val exploreFragment = fragmentManager.findFragmentByTag(exploreFragmentTag)
        val searchFragment = fragmentManager.findFragmentByTag(searchFragmentTag)
        if (exploreFragment != null && searchFragment != null) {
            fragmentTransaction.show(exploreFragment)
            fragmentTransaction.hide(searchFragment)
        }
        // Allowing state loss lets this run after onSaveInstanceState, where commitNow would
        // throw. The visibility change may then not be saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    private companion object {
        /**
         * The tags identify the two child fragments across addFragments, switchFragment and
         * restoration.
         */
        const val EXPLORE_FEED_FRAGMENT = "EXPLORE_FEED_FRAGMENT"
        const val EXPLORE_SEARCH_FRAGMENT = "EXPLORE_SEARCH_FRAGMENT"
        const val KEY_SEARCH_STATE = "KEY_SEARCH_STATE"
    }
}
