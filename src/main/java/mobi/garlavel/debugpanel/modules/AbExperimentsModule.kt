/*
 * Shows a debug-drawer panel that lists A/B experiments and lets the user edit them in a list,
 * save them, reload them from the server, or clear them. The module keeps its own working
 * `ABExperiments` value, and the inner `ExperimentsHolder` wires the list and the three buttons to
 * it. Saving and clearing go through `DebugAbExperimentsManager` and then restart the app from the
 * splash screen. Reloading instead swaps the working value and rebuilds the list in place.
 */
package mobi.garlavel.debugpanel.modules

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.rx.DEBUG_ERROR_CONSUMER
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.RxResult

import io.palaima.debugdrawer.base.DebugModuleAdapter
import io.reactivex.functions.Consumer

import kotlinx.android.extensions.LayoutContainer

import kotlin.system.exitProcess

import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.debugpanel.DebugPanelUtils
import mobi.garlavel.debugpanel.app.ab.DebugAbExperimentsManager
import mobi.garlavel.debugpanel.view.ExperimentsRecyclerViewAdapter

class AbExperimentsModule constructor(private val manager: DebugAbExperimentsManager) :
    DebugModuleAdapter() {

    /**
     * Set only while the panel's view exists; the server callback and the restart paths use it
     * with `?.`, so they do nothing once it is cleared.
     */
    private var viewHolder: ExperimentsHolder? = null
    /**
     * Taken once when the module is built, and throws if `manager.debugExperiments` is null at
     * that point; the list edits this value, and only `saveExperiments` hands it back to the
     * manager.
     */
    private var experiments: ABExperiments = DebugPanelUtils.cloneExperiments(manager.debugExperiments!!)

    override fun onClosed() {
        // Dropping the holder keeps a late server result from touching views of a closed panel.
        viewHolder = null
        super.onClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_experiments_module, parent, false)
        viewHolder = ExperimentsHolder(view)
        return view
    }

    private fun clearExperiments() {
        manager.clearDebugExperiments()
        viewHolder?.let {
            // Uses the application context because the restart must outlive this panel's view.
            restartApp(it.getAppContext())
        }
    }

    private fun saveExperiments() {
        manager.saveDebugExperiments(experiments)
        viewHolder?.let {
            restartApp(it.getAppContext())
        }
    }

    private fun restartApp(context: Context) {
        context.startActivity(Navigator.resetToSplash(context))
        // The process ends right after the splash start is requested, so no in-memory state from
        // this run carries over.
        exitProcess(0)
    }

    private fun loadServerExperiments() {
        // Debug values are cleared before the fetch, so the manager is left without debug
        // experiments even if the request fails.
        manager.clearDebugExperiments()
        // The subscription is made before `requestParamsImmediately`, so the response that call
        // triggers reaches this consumer; stream errors go to `DEBUG_ERROR_CONSUMER`.
        manager.updateExperimentsObserver
            .exSubscribe(Consumer<RxResult<ABExperiments>> { result ->
                if (result.hasData()) {
                    // Replacing the working value means a later Save persists the fetched server
                    // experiments.
                    experiments = result.data
                    viewHolder?.updateExperiments(experiments)
                } else if (result.hasError()) {
                    // do nothing
                }
            }, DEBUG_ERROR_CONSUMER)
        manager.requestParamsImmediately()
    }

    /**
     * Inner, so the button handlers can reach the module's `experiments` and private actions.
     */
    inner class ExperimentsHolder(override val containerView: View) : LayoutContainer {

        init {
            with(containerView.findViewById<RecyclerView>(R.id.experiments_recycler)) {
                isNestedScrollingEnabled = false
                isFocusable = false
                layoutManager = LinearLayoutManager(context)
                // The adapter gets the `experiments` value current at creation; after a reload,
                // `updateExperiments` must supply the new one.
                adapter = ExperimentsRecyclerViewAdapter(
                    context,
                    experiments
                )
            }

            with(containerView.findViewById<Button>(R.id.save)) {
                setOnClickListener {
                    saveExperiments()
                }
            }

            with(containerView.findViewById<Button>(R.id.getServerExperiments)) {
                setOnClickListener {
                    loadServerExperiments()
                }
            }

            with(containerView.findViewById<Button>(R.id.clearExperiments)) {
                setOnClickListener {
                    clearExperiments()
                }
            }
        }

        fun getAppContext() = containerView.context.applicationContext

        fun updateExperiments(abExperiments: ABExperiments) {
            val recyclerView = containerView.findViewById<RecyclerView>(R.id.experiments_recycler)
            // The old adapter is detached first, then a new adapter is built around the fetched
            // experiments instead of reusing the old one.
            recyclerView.adapter = null
            recyclerView.adapter = ExperimentsRecyclerViewAdapter(
                recyclerView.context,
                abExperiments
            )
        }
    }
}
