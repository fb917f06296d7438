package debuglogs.share

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.list.visibility.RecyclerPositions
import app.logging.DebugLog
import app.logging.Filters
import app.logs.LogFilterFactory
import app.logs.LogStore
import com.americasbestpics.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent
import debuglog.DebugLogAdapter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref
import logging2.LogFormatter
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import ui.view2.inflate
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.view.scrollChangeEvents
import com.jakewharton.rxbinding3.view.clicks

/**
 * Contains [DebugLog] list and a few controls to scroll it and filter.
 * Flow:
 * 1. User starts the screen, the first block of logs is read from DB and [loadOlderLogs] keeps appending
 *    the blocks that follow the last displayed entry.
 * 2. [RecyclerView] scrolling up near the top triggers [observeNewerLogs] which in turn requests the block
 *    of logs preceding the first displayed entry.
 * 3. User clicks a filter chip and [filtersSubject] triggers the flow for reading all logs again.
 * 4. User presses the "GoDown" button and the RecyclerView jumps to the last entry. Then it follows new
 *    entries until the user touches the list.
 */
class DebugLogsScreen(
    private val debugLogsInteractor: LogStore,
    private val filtersInteractor: LogFilterFactory
) : BaseCaptionView() {

    private var recyclerView: RecyclerView? = null
    private var goDownButton: FloatingActionButton? = null

    private var priorityChipGroup: ChipGroup? = null
    private var tagChipGroup: ChipGroup? = null

    private val logsAdapter = DebugLogAdapter.DebugLogAdapterFactory().create()
    private val logs = mutableListOf<DebugLog>()

    private var autoScrollEnabled = false
    private var filtersSubject = BehaviorSubject.createDefault(Filters())


    override fun ViewHolderBase.onBind(args: Bundle) {
        view.apply {
            recyclerView = findViewById(R.id.rvDebugLogs)
            goDownButton = findViewById(R.id.bDebugLogsGoDown)
            priorityChipGroup = findViewById(R.id.cgDebugLogsPriorityFilters)
            tagChipGroup = findViewById(R.id.cgDebugLogsTagFilters)
        }

        recyclerView!!.adapter = logsAdapter
        // Held in a Ref so the lambdas below can clear it once the requested entry has been shown.
        // It stays null when the arguments carry no log id.
        val desiredId = Ref.ObjectRef<Long?>().apply {
            element = if (args.containsKey("DebugLogsActivity.DEBUG_LOG_ID")) {
                args.getLong("DebugLogsActivity.DEBUG_LOG_ID")
            } else {
                null
            }
        }
        subscribeToFilters()
        val filtersDisposable = filtersSubject
                .switchMap { filters ->
                    logs.clear()
                    // Each filter emission reloads a block of 100 from desiredId. That id is only
                    // set until the first result arrives, so later reloads start with no id.
                    debugLogsInteractor.loadLogsAfterId(desiredId.element, filters, 100)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess{ logs.addAll(it) }
                            .flatMapObservable { mergeFilterStreams(filters, it) }
                }
                .subscribe {
                    logsAdapter.submitLogs(logs)
                    // Scrolls to the requested entry once and then clears it. Later emissions,
                    // such as prepended or appended blocks, do not jump back to it.
                    desiredId.element?.let { logId ->
                        val indexToScrollTo = logs.indexOfFirst { it.id == logId }
                        // The index is -1 when the entry is absent from the loaded block, for
                        // example when filtered out. In that case the scroll is skipped.
                        if (indexToScrollTo >= 0) {
                            recyclerView!!.scrollToPosition(indexToScrollTo)
                        }
                        desiredId.element = null
                    }
                    // The itemCount check keeps the target from being -1 on an empty list.
                    if (autoScrollEnabled && logsAdapter.itemCount > 0) {
                        recyclerView!!.smoothScrollToPosition(logsAdapter.itemCount - 1)
                    }
                }
        addDisposable(filtersDisposable)

        // Pressing GoDown turns auto-scroll on. Every later list update then scrolls to the last
        // entry until the list is touched.
        val goDownDisposable = goDownButton!!.clicks()
                .subscribe {
                    autoScrollEnabled = true
                    recyclerView!!.scrollToPosition(logsAdapter.itemCount - 1)
                }
        addDisposable(goDownDisposable)

        // Any touch on the list turns auto-scroll off.
        val touchDisposable = recyclerView!!.touches { _: MotionEvent ->
            autoScrollEnabled = false
            false
        }.subscribe()
        addDisposable(touchDisposable)
    }

    /**
     * Emits once right away and then each time a block of logs is added at either end of the list.
     */
    private fun mergeFilterStreams(
            currentFilters: Filters,
            list: List<DebugLog>
    ): ObservableSource<Unit> {
        val observeOlder = Observable.just(Unit)
        return Observable.merge(
                observeOlder,
                observeNewerLogs(currentFilters),
                loadOlderLogs(currentFilters)
        )
    }

    /**
     * Prepends the block of logs preceding the first displayed entry whenever filters change or the list
     * is scrolled up near its top.
     */
    private fun observeNewerLogs(filters: Filters): Observable<Unit> {
        // Passes only upward scrolls made while the first visible row is within 100 of the top.
        // This is the same size as one loaded block.
        val scrollObservable =
                recyclerView!!.scrollChangeEvents()
                        .map { scrollEvent: ViewScrollChangeEvent ->
                            // scrolling up near the top of the list
                            scrollEvent.scrollY - scrollEvent.oldScrollY < 0 &&
                                    RecyclerPositions.findFirstVisiblePosition(
                                            recyclerView!!
                                    ) < 100
                        }
                        .filter { it }
        return Observable.merge(filtersSubject, scrollObservable)
                .map { logs.firstOrNull()?.timestamp ?: 0L }
                .distinctUntilChanged()
                .switchMapSingle { timestamp: Long ->
                    if (timestamp == 0L) {
                        Single.never()
                    } else {
                        debugLogsInteractor.loadLogsAsSingle(timestamp, filters, 100)
                                .subscribeOn(Schedulers.io())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { logs.addAll(0, it) }
                .map { Unit }
    }

    /**
     * Repeatedly reads the next non-empty block of logs following the last displayed entry and appends it
     * to the list.
     * @see observeNewerLogs
     */
    private fun loadOlderLogs(filters: Filters): Observable<Unit> =
            Observable.defer { fetchOlderLogs(filters) }
                    .repeat()
                    .map { Unit }

    private fun fetchOlderLogs(filters: Filters): Observable<List<DebugLog>> {
        // An empty list gives 0, so the read starts from the beginning.
        val timestamp = logs.lastOrNull()?.timestamp ?: 0L
        return debugLogsInteractor
                .loadLogsSince(timestamp, filters, 100)
                .filter { it.isNotEmpty() }
                .take(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { logs.addAll(it) }
    }

    private fun subscribeToFilters() {
        val disposable = filtersInteractor
                .getFilters()
                .doOnSuccess { bindFilterChips(it) }
                .subscribe()
        addDisposable(disposable)
    }

    private fun bindFilterChips(currentFilters: Filters) {
        // One chip is added per known priority, and one per tag below. Each toggle pushes a copy
        // of the latest filters with that value added or removed.
        var latestFilters = currentFilters
        currentFilters.allPriorities.forEach { priority ->
            val chip: Chip = createFilterChip(priorityChipGroup!!, LogFormatter.priorityLetter(priority))
            val disposable = chip.checkedChanges()
                    .doOnNext { selected ->
                        val updatedFilters = if (selected) {
                            latestFilters.copy(enabledPriorities = latestFilters.enabledPriorities + priority)
                        } else {
                            latestFilters.copy(enabledPriorities = latestFilters.enabledPriorities - priority)
                        }
                        latestFilters = updatedFilters

                        filtersSubject.onNext(updatedFilters)
                    }
                    .subscribe()
            addDisposable(disposable)
        }

        currentFilters.allTags.forEach { tag ->
            val chip: Chip = createFilterChip(tagChipGroup!!, tag)
            val disposable = chip.checkedChanges()
                    .doOnNext { selected: Boolean ->
                        val updatedFilters = if (selected) {
                            latestFilters.copy(enabledTags = latestFilters.enabledTags + tag)
                        } else {
                            latestFilters.copy(enabledTags = latestFilters.enabledTags - tag)
                        }
                        latestFilters = updatedFilters

                        filtersSubject.onNext(updatedFilters)
                    }
                    .subscribe()
            addDisposable(disposable)
        }
    }

    private fun createFilterChip(chipGroup: ChipGroup, filter: String): Chip {
        val chip = chipGroup.inflate(R.layout.view_debug_logs_filter, false) as Chip
        chip.text = filter
        // Chips always start unchecked, whatever the enabled sets in the filters hold.
        chip.isChecked = false
        chipGroup.addView(chip)
        return chip
    }

    /**
     * View references are dropped so the screen keeps no views after detach.
     */
    override fun ViewHolderBase.onUnbind() {
        tagChipGroup!!.removeAllViews()
        priorityChipGroup!!.removeAllViews()
        tagChipGroup = null
        priorityChipGroup = null
        recyclerView = null
        goDownButton = null
    }

    companion object
}
