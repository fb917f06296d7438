package debuglogs.share

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.list.visibility.RecyclerPositions
import app.logformat.LogPriorityFormatter
import app.logging.DebugLog
import app.logging.LogFilters
import app.logs.LogFilterFactory
import app.logs.LogStore
import com.americasbestpics.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cv.j_2
import debuglog.DebugLogAdapter
import h00.n_2
import h00.q_2
import h00.u_2
import k10.b_2
import kotlin.jvm.internal.Ref
import n70.BaseCaptionView
import ui.view.ViewHolderBase
import view.inflate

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
    private var filtersSubject = b_2.V1(LogFilters())


    override fun ViewHolderBase.onAttach(args: Bundle) {
        containerView.apply {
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
                .q1 { filters ->
                    logs.clear()
                    // Each filter emission reloads a block of 100 from desiredId. That id is only
                    // set until the first result arrives, so later reloads start with no id.
                    debugLogsInteractor.loadLogsAfterId(desiredId.element, filters, 100)
                            .F(j10.a_2.c())
                            .z(k00.a_2.c())
                                .n{ logs.addAll(it) }
                            .t { mergeFilterStreams(filters, it) }
                }
                .k1 {
                    logsAdapter.setItems(logs)
                    // Scrolls to the requested entry once and then clears it. Later emissions,
                    // such as prepended or appended blocks, do not jump back to it.
                    desiredId.element?.let { logId ->
                        val indexToScrollTo = logs.indexOfFirst { it.logId == logId }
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
        val goDownDisposable = cv.a_2.a(goDownButton!!)
                .k1 {
                    autoScrollEnabled = true
                    recyclerView!!.scrollToPosition(logsAdapter.itemCount - 1)
                }
        addDisposable(goDownDisposable)

        // Any touch on the list turns auto-scroll off.
        val touchDisposable = cv.a_2.e(recyclerView!!) { _: MotionEvent ->
            autoScrollEnabled = false
            false
        }.j1()
        addDisposable(touchDisposable)
    }

    /**
     * Emits once right away and then each time a block of logs is added at either end of the list.
     */
    private fun mergeFilterStreams(
            currentFilters: LogFilters,
            list: List<DebugLog>
    ): q_2<Unit> {
        val observeOlder = n_2.C0(Unit)
        return n_2.G0(
                observeOlder,
                observeNewerLogs(currentFilters),
                loadOlderLogs(currentFilters)
        )
    }

    /**
     * Prepends the block of logs preceding the first displayed entry whenever filters change or the list
     * is scrolled up near its top.
     */
    private fun observeNewerLogs(filters: LogFilters): n_2<Unit> {
        // Passes only upward scrolls made while the first visible row is within 100 of the top.
        // This is the same size as one loaded block.
        val scrollObservable =
                cv.a_2.d(recyclerView!!)
                        .D0 { scrollEvent: j_2 ->
                            // scrolling up near the top of the list
                            scrollEvent.b() - scrollEvent.a() < 0 &&
                                    RecyclerPositions.findFirstVisiblePosition(
                                            recyclerView!!
                                    ) < 100
                        }
                        .j0 { it }
        return n_2.F0(filtersSubject, scrollObservable)
                .D0 { logs.firstOrNull()?.timestamp ?: 0L }
                .Q()
                .t1 { timestamp: Long ->
                    if (timestamp == 0L) {
                        u_2.y()
                    } else {
                        debugLogsInteractor.loadLogsAsSingle(timestamp, filters, 100)
                                .F(j10.a_2.c())
                    }
                }
                .K0(k00.a_2.c())
                .c0 { logs.addAll(0, it) }
                .D0 { Unit }
    }

    /**
     * Repeatedly reads the next non-empty block of logs following the last displayed entry and appends it
     * to the list.
     * @see observeNewerLogs
     */
    private fun loadOlderLogs(filters: LogFilters): n_2<Unit> =
            n_2.K { fetchOlderLogs(filters) }
                    .T0()
                    .D0 { Unit }

    private fun fetchOlderLogs(filters: LogFilters): n_2<List<DebugLog>> {
        // An empty list gives 0, so the read starts from the beginning.
        val timestamp = logs.lastOrNull()?.timestamp ?: 0L
        return debugLogsInteractor
                .loadLogsSince(timestamp, filters, 100)
                .j0 { it.isNotEmpty() }
                .u1(1L)
                .p1(j10.a_2.c())
                .K0(k00.a_2.c())
                .c0 { logs.addAll(it) }
    }

    private fun subscribeToFilters() {
        val disposable = filtersInteractor
                .loadFilters()
                .n { bindFilterChips(it) }
                .B()
        addDisposable(disposable)
    }

    private fun bindFilterChips(currentFilters: LogFilters) {
        // One chip is added per known priority, and one per tag below. Each toggle pushes a copy
        // of currentFilters with that value added or removed.
        currentFilters.allPriorities.forEach { priority ->
            val chip: Chip = createFilterChip(priorityChipGroup!!, LogPriorityFormatter.format(priority))
            val disposable = dv.b_2.a(chip)
                    .c0 { selected ->
                        val updatedFilters = if (selected) {
                            currentFilters.copy(enabledPriorities = currentFilters.enabledPriorities + priority)
                        } else {
                            currentFilters.copy(enabledPriorities = currentFilters.enabledPriorities - priority)
                        }

                        filtersSubject.a(updatedFilters)
                    }
                    .j1()
            addDisposable(disposable)
        }

        currentFilters.allTags.forEach { tag ->
            val chip: Chip = createFilterChip(tagChipGroup!!, tag)
            val disposable = dv.b_2.a(chip)
                    .c0 { selected: Boolean ->
                        val updatedFilters = if (selected) {
                            currentFilters.copy(enabledTags = currentFilters.enabledTags + tag)
                        } else {
                            currentFilters.copy(enabledTags = currentFilters.enabledTags - tag)
                        }

                        filtersSubject.a(updatedFilters)
                    }
                    .j1()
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
    override fun ViewHolderBase.onDetach() {
        tagChipGroup!!.removeAllViews()
        tagChipGroup = null
        priorityChipGroup = null
        recyclerView = null
        goDownButton = null
    }

    companion object
}
