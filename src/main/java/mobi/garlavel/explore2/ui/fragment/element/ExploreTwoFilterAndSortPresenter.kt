/*
 * Shows filter and sort buttons on one search tab and ties them to ExploreTwoElementsViewModel. On
 * attach it reads the tab id and search flag from args. A click opens a bottom-sheet menu built
 * from FilterItem or SortItem, and the picked item's value is written to the view model's
 * contentType or sort. Button titles follow the view model's change streams, which map each stored
 * value back to an enum entry. Subscriptions are disposed on detach, and then the view references
 * are cleared.
 */
package mobi.garlavel.explore2.ui.fragment.element

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.util.rx.widget.throttleClicks
import mobi.garlavel.view.menu.MenuItem

class ExploreTwoFilterAndSortPresenter @Inject constructor(
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val viewModelLazy: Lazy<ExploreTwoElementsViewModel>
) : SimpleViewPresenter() {

    private var filterButton: TextView? = null
    private var sortButton: TextView? = null
    private var filterAndSortGroup: Group? = null
    /**
     * Stays -1 when args carry no tab id, and -1 never passes the check in attachInternal.
     */
    private var tabId: Int = -1
    private var searchMode = false

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        filterButton = view.findViewById(R.id.tvFilterButton)
        sortButton = view.findViewById(R.id.tvSortButton)
        filterAndSortGroup = view.findViewById(R.id.filterAndSortGroup)
        tabId = args.getInt(KEY_TAB_ID, -1)
        searchMode = args.getBoolean(KEY_SEARCH_MODE, false)
        // The controls appear only when search mode is on and the tab id is 3. Missing args give
        // false and -1, which take the hide branch.
        if (searchMode && tabId == 3) {
            showFilterGroup()
            bindFilterClicks()
            bindSortClicks()
            bindFilterTitle()
            bindSortTitle()
        } else {
            hideFilterGroup()
        }
    }

    /**
     * The group is hidden before the views are nulled, because hideFilterGroup uses !! and would
     * throw once filterAndSortGroup is null.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        hideFilterGroup()
        filterButton = null
        sortButton = null
        filterAndSortGroup = null
    }

    private fun hideFilterGroup() {
        filterAndSortGroup!!.visibility = View.GONE
    }

    private fun showFilterGroup() {
        filterAndSortGroup!!.visibility = View.VISIBLE
    }

    private fun bindFilterClicks() {
        filterButton!!
            .throttleClicks()
            .switchMap { alertDialogRxFactory.createMenuBottomSheetDialog(FilterItem.values().toList()) }
            .subscribe { viewModelLazy.get().contentType = it.value }
            .disposeOnDetach()
    }

    private fun bindSortClicks() {
        sortButton!!
            .throttleClicks()
            .switchMap { alertDialogRxFactory.createMenuBottomSheetDialog(SortItem.values().toList()) }
            .subscribe { viewModelLazy.get().sort = it.value }
            .disposeOnDetach()
    }

    private fun bindFilterTitle() {
        viewModelLazy.get()
            .contentTypeChanges
            .map { optional ->
                val value = when {
                    // An empty Optional becomes null, and findByValue turns null into ALL.
                    optional.isEmpty() -> null
                    else -> optional.get()
                }
                // For example, "video" gives VIDEO_ONLY, while an unknown string such as "audio"
                // falls back to ALL.
                FilterItem.findByValue(value)
            }
            .subscribe {
                filterButton!!.setText(it.title)
            }
            .disposeOnDetach()
    }

    private fun bindSortTitle() {
        viewModelLazy.get()
            .sortChanges
            .map { optional ->
                val value = when {
                    // An empty Optional becomes null. No SortItem has a null value, so findByValue
                    // then falls back to BY_MATCH.
                    optional.isEmpty() -> null
                    else -> optional.get()
                }
                SortItem.findByValue(value)
            }
            .subscribe {
                sortButton!!.setText(it.title)
            }
            .disposeOnDetach()
    }

    /**
     * Adds the string stored in the view model, so a menu choice and a saved value can be matched
     * both ways.
     */
    internal interface FilterSortOption : MenuItem {
        val value: String?
    }

    internal enum class FilterItem(
        override val icon: Int,
        override val title: Int,
        override val value: String?
    ) : FilterSortOption {
        ALL(
            icon = R.drawable.ic_explore_filter_all_22,
            title = R.string.explore_two_filter_all,
            value = null
        ),
        PICS_ONLY(
            icon = R.drawable.ic_explore_filter_pics_only_22,
            title = R.string.explore_two_filter_pics_only,
            value = "picture"
        ),
        VIDEO_ONLY(
            icon = R.drawable.ic_explore_filter_videos_only_22,
            title = R.string.explore_two_filter_videos_only,
            value = "video"
        );

        companion object {
            /**
             * Matches on value equality. ALL is the only entry whose value is null, so both null
             * and any unmatched value give ALL.
             */
            fun findByValue(value: String?): FilterItem = values().find { it.value == value } ?: ALL
        }
    }

    internal enum class SortItem(
        override val icon: Int,
        override val title: Int,
        override val value: String?
    ) : FilterSortOption {
        /**
         * Every sort value is a field name and a direction joined by a comma.
         */
        BY_MATCH(
            icon = R.drawable.ic_explore_sort_by_match_22,
            title = R.string.explore_two_sort_by_match,
            value = "relevance,desc"
        ),
        BEST_FIRST(
            icon = R.drawable.ic_explore_sort_best_first_22,
            title = R.string.explore_two_sort_best_first,
            value = "actionRate,desc"
        ),
        NEWEST_FIRST(
            icon = R.drawable.ic_explore_sort_newest_first,
            title = R.string.explore_two_sort_newest_first,
            value = "publishedAt,desc"
        ),
        OLDEST_FIRST(
            icon = R.drawable.ic_explore_sort_oldest_first,
            title = R.string.explore_two_sort_oldest_first,
            value = "publishedAt,asc"
        );

        companion object {
            /**
             * Every SortItem value is non-null, so null or any unknown string gives BY_MATCH, the
             * entry shown when no sort is stored.
             */
            fun findByValue(value: String?): SortItem = values().find { it.value == value } ?: BY_MATCH
        }
    }

    private companion object {
        private const val KEY_SEARCH_MODE = "KEY_SEARCH_MODE"
        private const val KEY_TAB_ID = "KEY_TAB_ID"
    }
}
