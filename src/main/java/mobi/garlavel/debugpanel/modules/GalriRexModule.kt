/*
 * Shows a debug-drawer panel listing A/B experiments for editing through
 * `GalriRexRecyclerViewAdapter`, bound to its layout with ButterKnife. It works on a value taken
 * from `experimentsManager.debugExperiments` when the module is built. Changes reach the manager
 * only when the host calls `save()`, which, unlike the other experiments panel, does not restart
 * the app.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.americasbestpics.R

import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.debugpanel.DebugPanelUtils
import mobi.garlavel.debugpanel.app.ab.DebugAbExperimentsManager
import mobi.garlavel.debugpanel.view.GalriRexRecyclerViewAdapter
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.view.UnbinderUtils

class GalriRexModule(private val experimentsManager: DebugAbExperimentsManager) : GarlaVelDebugModule() {

    /**
     * Filled by `ButterKnife.bind` in `onCreateView`, so any access before the view is created
     * throws.
     */
    @BindView(R.id.experiments_recycler)
    lateinit var experimentsRecycler: RecyclerView

    /**
     * Holds the ButterKnife binding so `onClosed` can release the view references.
     */
    private var unbinder: Unbinder? = null
    /**
     * Copied once at construction; edits made in the list stay in this value until `save` passes
     * it to the manager.
     */
    private var experiments: ABExperiments = DebugPanelUtils.cloneExperiments(experimentsManager.debugExperiments)

    override fun onClosed() {
        super.onClosed()
        // Unbinding after `super.onClosed()` frees the bound views; `experimentsRecycler` must not
        // be used again until the next `onCreateView`.
        UnbinderUtils.unbind(unbinder)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(mobi.garlavel.R.layout.ads_debug_panel_experiments_module, parent, false)
        unbinder = ButterKnife.bind(this, view)
        // The recycler is configured only after binding, because before that the property is
        // uninitialized.
        experimentsRecycler.isNestedScrollingEnabled = false
        experimentsRecycler.isFocusable = false
        experimentsRecycler.layoutManager = LinearLayoutManager(inflater.context)
        val adapter = GalriRexRecyclerViewAdapter(inflater.context, experiments)
        experimentsRecycler.adapter = adapter
        return view
    }

    override fun save() {
        // Persists whatever the list edited in `experiments`; nothing here reloads or restarts the
        // app.
        experimentsManager.saveDebugExperiments(experiments)
    }
}
