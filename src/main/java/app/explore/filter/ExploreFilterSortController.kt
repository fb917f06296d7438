/*
 * Binds the filter and sort buttons of an explore screen to a FeedFilterViewModel fetched from the
 * provider at each use. When onBind gets search mode on tab 3, throttled clicks open a menu
 * dialog, and the chosen option's value is written to the view model. The view model's content
 * type and sort streams are mapped back to options to relabel the buttons. In every other case the
 * group stays hidden. View references are valid only between onBind and onUnbind, and the
 * subscriptions are registered through addDisposable.
 */
package app.explore.filter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import app.common.Optional
import app.dialog.RxDialogHelper
import javax.inject.Provider
import app.menu.MenuItem
import presenter.BaseCaptionView
import com.americasbestpics.R
import ui.view.ViewHolderBase
import view.clicks.throttleClicks

class ExploreFilterSortController(
    private val alertDialogRxFactory: RxDialogHelper,
    private val viewModelLazy: Provider<FeedFilterViewModel>,
) : BaseCaptionView() {

    private var filterButton: TextView? = null
    private var sortButton: TextView? = null
    private var filterAndSortGroup: Group? = null

    private var searchMode: Boolean = false
    /**
     * Falls back to -1 when the arguments lack the key; only 3 turns the controls on.
     */
    private var tabId: Int = -1

    /**
     * Gives both enums a query value next to the MenuItem icon and title, so one menu helper can
     * show either list.
     */
    private interface FilterSortOption : MenuItem {
        val value: String?
    }

    @Suppress("unused")
    private enum class FilterOption(
        override val value: String?,
        @DrawableRes @get:JvmName("iconRes") val icon: Int,
        @StringRes @get:JvmName("titleRes") val title: Int,
    ) : FilterSortOption {

        /**
         * Its null value makes choosing ALL clear the content type, and fromValue(null) maps back
         * to ALL.
         */
        ALL(
            value = null,
            icon = R.drawable.ic_explore_filter_all_22,
            title = R.string.explore_two_filter_all,
        ),

        PICS_ONLY(
            value = "picture",
            icon = R.drawable.ic_explore_filter_pics_only_22,
            title = R.string.explore_two_filter_pics_only,
        ),

        VIDEO_ONLY(
            value = "video",
            icon = R.drawable.ic_explore_filter_videos_only_22,
            title = R.string.explore_two_filter_videos_only,
        ),
        ;

        override fun getIcon(): Int = icon

        override fun getTitle(): Int = title

        companion object {
            /**
             * Linear search by value; an unknown value such as "gif" falls back to ALL rather than
             * failing.
             */
            fun fromValue(value: String?) = FilterOption
                .values()
                .find { filterOption -> filterOption.value == value }
                ?: ALL
        }
    }

    @Suppress("unused")
    private enum class SortOption(
        override val value: String?,
        @DrawableRes @get:JvmName("iconRes") val icon: Int,
        @StringRes @get:JvmName("titleRes") val title: Int,
    ) : FilterSortOption {

        /**
         * Values take the form "field,direction", for example "publishedAt,asc" for oldest first.
         */
        BY_MATCH(
            value = "relevance,desc",
            icon = R.drawable.ic_explore_sort_by_match_22,
            title = R.string.explore_two_sort_by_match,
        ),

        BEST_FIRST(
            value = "actionRate,desc",
            icon = R.drawable.ic_explore_sort_best_first_22,
            title = R.string.explore_two_sort_best_first,
        ),

        NEWEST_FIRST(
            value = "publishedAt,desc",
            icon = R.drawable.ic_explore_sort_newest_first,
            title = R.string.explore_two_sort_newest_first,
        ),

        OLDEST_FIRST(
            value = "publishedAt,asc",
            icon = R.drawable.ic_explore_sort_oldest_first,
            title = R.string.explore_two_sort_oldest_first,
        ),
        ;

        override fun getIcon(): Int = icon

        override fun getTitle(): Int = title

        companion object {
            /**
             * No entry has a null value, so null, like any unknown key, resolves to BY_MATCH
             * through the fallback.
             */
            fun fromValue(value: String?) = SortOption
                .values()
                .find { sortOption -> sortOption.value == value }
                ?: BY_MATCH
        }
    }

    private fun subscribeFilterButton() {
        // Needs onBind to have set the button first. switchMap drops a pending menu result when a
        // newer click opens another menu.
        val subscription = this.filterButton!!
            .throttleClicks()
            .switchMap(this::showFilterChoices)
            .subscribe(this::onFilterSelected)
        addDisposable(subscription)
    }

    private fun showFilterChoices(ignored: Unit) = this.alertDialogRxFactory
        .showMenu(FilterOption.values().toList())

    private fun onFilterSelected(filterOption: FilterOption) {
        // The button label is not set here; it follows from contentTypeChanges re-emitting the new
        // value.
        this.viewModelLazy.get().contentType = filterOption.value
    }

    private fun subscribeSortButton() {
        val subscription = this.sortButton!!
            .throttleClicks()
            .switchMap(this::showSortChoices)
            .subscribe(this::onSortSelected)
        addDisposable(subscription)
    }

    private fun showSortChoices(ignored: Unit) = this.alertDialogRxFactory
        .showMenu(SortOption.values().toList())

    private fun onSortSelected(sortOption: SortOption) {
        this.viewModelLazy.get().sort = sortOption.value
    }

    private fun hideFilterAndSortGroup() {
        this.filterAndSortGroup!!.visibility = View.GONE
    }

    private fun observeFilterTitle() {
        val subscription = this.viewModelLazy
            .get()
            .contentTypeChanges
            .map(this::filterChoiceFor)
            .subscribe(this::showFilterTitle)
        addDisposable(subscription)
    }

    /**
     * An empty Optional becomes null and so ALL; an Optional holding "video" gives VIDEO_ONLY.
     */
    private fun filterChoiceFor(
        filterType: Optional<String>
    ) = FilterOption.fromValue(filterType.takeIf { !it.isEmpty }?.get())

    private fun showFilterTitle(filterChoice: FilterOption) {
        this.filterButton!!.setText(filterChoice.title)
    }

    private fun observeSortTitle() {
        val subscription = this.viewModelLazy
            .get()
            .sortChanges
            .map(this::sortChoiceFor)
            .subscribe(this::showSortTitle)
        addDisposable(subscription)
    }

    /**
     * An empty key becomes null, which resolves to BY_MATCH; "actionRate,desc" gives BEST_FIRST.
     */
    private fun sortChoiceFor(
        sortKey: Optional<String>
    ) = SortOption.fromValue(sortKey.takeIf { !it.isEmpty }?.get())

    private fun showSortTitle(sortChoice: SortOption) {
        this.sortButton!!.setText(sortChoice.title)
    }

    private fun showFilterAndSortGroup() {
        this.filterAndSortGroup!!.visibility = View.VISIBLE
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        filterButton = view.findViewById(R.id.tvFilterButton)
        sortButton = view.findViewById(R.id.tvSortButton)
        filterAndSortGroup = view.findViewById(R.id.filterAndSortGroup)
        // Keys are the companion constants, so the caller must build the Bundle with the same
        // strings.
        tabId = args.getInt(KEY_TAB_ID, -1)
        searchMode = args.getBoolean(KEY_SEARCH_MODE, false)
        // Filter and sort controls are only offered in search mode on tab 3
        if (!searchMode || tabId != 3) {
            hideFilterAndSortGroup()
        } else {
            showFilterAndSortGroup()
            // Runs only after the view lookups above, so the non-null assertions in these
            // subscriptions hold.
            subscribeFilterButton()
            subscribeSortButton()
            observeFilterTitle()
            observeSortTitle()
        }
    }

    override fun ViewHolderBase.onUnbind() {
        // Hides the group before the reference is cleared, because hideFilterAndSortGroup
        // dereferences it with a non-null assertion.
        hideFilterAndSortGroup()
        filterButton = null
        sortButton = null
        filterAndSortGroup = null
    }

    private companion object {
        const val KEY_TAB_ID = "KEY_TAB_ID"
        const val KEY_SEARCH_MODE = "KEY_SEARCH_MODE"
    }
}
