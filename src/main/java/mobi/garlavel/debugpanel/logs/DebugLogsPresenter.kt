/*
 * Shows a filterable, paged list of debug logs. Filter chips built from fetched filters feed
 * filtersSubject, and each emission clears the shared logs list and fetches an initial page. It
 * then merges two streams: one prepends older pages when the user scrolls up, the other appends
 * newer logs as they arrive. Every change re-feeds the whole list to the adapter, scrolls once to
 * an optional log id from the arguments, and keeps the view pinned to the bottom while autoScroll
 * is on.
 */
package mobi.garlavel.debugpanel.logs

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.scrollChangeEvents
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.debugpanel.logs.model.DebugLogsFiltersInteractor
import mobi.garlavel.debugpanel.logs.model.LogsInteractor
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog
import mobi.garlavel.debugpanel.logs.model.entities.Filters
import mobi.garlavel.debugpanel.logs.utils.DebugLogFormats
import mobi.garlavel.debugpanel.logs.view.DebugLogsAdapter
import mobi.garlavel.util.ui.inflateView
import mobi.garlavel.view.sliding.RecyclerViewPositionUtils

class DebugLogsPresenter(
    private val debugLogsInteractor: LogsInteractor,
    private val debugLogsFiltersInteractor: DebugLogsFiltersInteractor
) : SimpleViewPresenter() {

    companion object {
        const val DEBUG_LOG_ID = "DebugLogsActivity.DEBUG_LOG_ID"
        /**
         * Page size passed to every fetch: the initial page, each older page and each batch of new
         * logs.
         */
        private const val PAGING_SIZE = 100
    }

    private var logsRecyclerView: RecyclerView? = null
    private var goDownButton: FloatingActionButton? = null
    private var priorityChips: ChipGroup? = null
    private var tagChips: ChipGroup? = null
    private val logsAdapter: DebugLogsAdapter = DebugLogsAdapter.Factory().create()
    /**
     * Set by the go-down button and cleared by any touch on the list; while true, each list update
     * smooth-scrolls to the last item.
     */
    private var autoScroll = false

    /**
     * One list holds all three sources: initial pages are added, older pages are inserted at index
     * 0 and new logs are appended, so its first and last timestamps mark the paging boundaries.
     */
    internal val logs = mutableListOf<DebugLog>()
    /**
     * BehaviorSubject replays its latest Filters to new subscribers, so subscribing in
     * attachInternal triggers the first load with default Filters.
     */
    internal val filtersSubject = BehaviorSubject.createDefault(Filters())

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        logsRecyclerView = view.findViewById(R.id.rvDebugLogs)
        goDownButton = view.findViewById(R.id.bDebugLogsGoDown)
        priorityChips = view.findViewById(R.id.cgDebugLogsPriorityFilters)
        tagChips = view.findViewById(R.id.cgDebugLogsTagFilters)
        logsRecyclerView!!.adapter = logsAdapter
        // Null when no id was passed; cleared after the first update so later updates never jump
        // back to it.
        var scrollTo = if (args.containsKey(DEBUG_LOG_ID)) args.getLong(DEBUG_LOG_ID) else null

        loadFilters()

        // switchMap drops the previous filters' paging and polling streams when new filters
        // arrive, and the list is cleared first so entries from old filters are not mixed in.
        filtersSubject.switchMap { filters ->
            logs.clear()
            debugLogsInteractor.fetchInitial(scrollTo, filters, PAGING_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { initialLogs -> logs.addAll(initialLogs) }
                .flatMapObservable {
                    // The immediate Unit renders the initial page before any older or newer batch
                    // arrives.
                    Observable.merge(
                        Observable.just(Unit),
                        loadOlderLogs(filters),
                        pollNewLogs(filters))
                }
        }
            .subscribe({
                logsAdapter.setLogs(logs)
                if (scrollTo != null) {
                    // If the id is not in the list, for example because it is filtered out, index
                    // is -1, nothing scrolls, and scrollTo is still cleared.
                    val index = logs.indexOfFirst { it.id == scrollTo }
                    if (index >= 0) logsRecyclerView!!.scrollToPosition(index)
                    scrollTo = null
                }
                // Checking itemCount first avoids scrolling to position -1 on an empty list.
                if (autoScroll && logsAdapter.itemCount > 0) {
                    logsRecyclerView!!.smoothScrollToPosition(logsAdapter.itemCount - 1)
                }
            })
            .autoDispose()

        goDownButton!!
            .clicks()
            .subscribe {
                autoScroll = true
                logsRecyclerView!!.scrollToPosition(logsAdapter.itemCount - 1)
            }
            .autoDispose()

        // Returning false leaves the touch unconsumed, so the list still scrolls; the handler only
        // turns autoScroll off.
        logsRecyclerView!!.touches {
            autoScroll = false
            false
        }.subscribe()
            .autoDispose()
    }

    private fun loadFilters() {
        debugLogsFiltersInteractor.fetchFilters()
            .doOnSuccess { initialFilters ->
                var currentFilters = initialFilters
                // All chip callbacks share currentFilters, so priority and tag toggles build on
                // each other; checking E with enabledPriorities {D} gives {D, E}. checkedChanges
                // emits the current unchecked state on subscribe, so each new chip pushes a
                // Filters without its value.
                initialFilters.allPriorities.forEach { priority ->
                    priorityChips!!.createFilterChip(DebugLogFormats.formatPriority(priority)).checkedChanges()
                        .doOnNext { isChecked ->
                            val nextFilters = if (isChecked) {
                                currentFilters.copy(enabledPriorities = currentFilters.enabledPriorities + priority)
                            } else {
                                currentFilters.copy(enabledPriorities = currentFilters.enabledPriorities - priority)
                            }
                            currentFilters = nextFilters
                            filtersSubject.onNext(nextFilters)
                        }
                        .subscribe()
                        .autoDispose()
                }
                initialFilters.allTags.forEach { tag ->
                    tagChips!!.createFilterChip(tag).checkedChanges()
                        .doOnNext { isChecked ->
                            val nextFilters = if (isChecked) {
                                currentFilters.copy(enabledTags = currentFilters.enabledTags + tag)
                            } else {
                                currentFilters.copy(enabledTags = currentFilters.enabledTags - tag)
                            }
                            currentFilters = nextFilters
                            filtersSubject.onNext(nextFilters)
                        }
                        .subscribe()
                        .autoDispose()
                }
            }
            .subscribe()
            .autoDispose()
    }

    private fun  ChipGroup.createFilterChip(name: String): Chip {
        // Inflated without attaching, so the chip is added to the group only once through addView.
        val chip = inflateView(R.layout.view_debug_logs_filter, false) as Chip
        chip.text = name
        chip.isChecked = false
        addView(chip)
        return chip
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        tagChips!!.removeAllViews()
    }

    /**
     * defer reads the newest timestamp again on each cycle, and repeat resubscribes after take(1)
     * completes, so each cycle waits for the next non-empty batch after the latest log held.
     */
    internal fun pollNewLogs(filters: Filters) = Observable
        .defer { newLogsSource(filters) }
        .repeat()
        .map {  }

    /**
     * An empty list gives timestamp 0L as the lower bound.
     */
    private fun newLogsSource(filters: Filters) =
        debugLogsInteractor.observeNewLogs(logs.lastOrNull()?.timestamp ?: 0L, filters, PAGING_SIZE)
            .filter { it.isNotEmpty() }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { newLogs -> logs.addAll(newLogs) }

    // Loads older logs when the filters change or the list is scrolled up near its top
    internal fun loadOlderLogs(filters: Filters): Observable<Unit> {
        // A negative scroll delta means scrolling up; a first fully visible position below 100
        // means the top is within about one page.
        val scrolledUpNearTop = logsRecyclerView!!.scrollChangeEvents()
            .map { it.scrollY - it.oldScrollY < 0 && RecyclerViewPositionUtils.findFirstCompletelyVisibleItemPosition(logsRecyclerView!!) < 100 }
            .filter { it == true }
        // Because filtersSubject replays on subscribe, an older page is requested as soon as the
        // initial page is in. distinctUntilChanged skips scroll events that would refetch the same
        // boundary, and prepending a page moves the oldest timestamp, which allows the next page.
        // A 0L timestamp means an empty list, so Single.never fetches nothing.
        return Observable.merge<Any>(filtersSubject, scrolledUpNearTop)
            .map { logs.firstOrNull()?.timestamp ?: 0L }
            .distinctUntilChanged()
            .switchMapSingle { initialTimeStamp ->
                if (initialTimeStamp == 0L) Single.never<List<DebugLog>>() else debugLogsInteractor
                    .fetchLogsBefore(initialTimeStamp, filters, PAGING_SIZE)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { olderLogs -> logs.addAll(0, olderLogs) }
            .map {  }
    }

}
