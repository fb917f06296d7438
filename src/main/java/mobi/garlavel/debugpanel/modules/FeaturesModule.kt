/*
 * Shows the app's feature settings in a debug drawer panel, beside default, test-params and prod
 * snapshots, and lets the user edit, override and save them. onStart subscribes to four snapshot
 * sources on an io thread and handles their results on the main thread. Each result stores its
 * snapshot, sets a flag and calls updateAdapter, which builds the list only once all four flags
 * are set. onCreateView must run before onStart, because the handlers and updateOverrideSwitch use
 * the lateinit viewHolder. Saving writes the settings, schedules an app refresh and ends the
 * process.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.utils.addToDisposable
import io.palaima.debugdrawer.base.DebugModuleAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.extensions.LayoutContainer
import mobi.garlavel.R
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.features.DebugPanelFeaturesWithTestParamsProvider
import mobi.garlavel.debugpanel.app.features.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.features.FeatureCriterions
import mobi.garlavel.debugpanel.view.FeaturesRecyclerViewAdapter
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import io.reactivex.schedulers.Schedulers
import kotlin.system.exitProcess

class FeaturesModule(
        private val debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
        private val debugPanelFeaturesWithTestParamsProvider: DebugPanelFeaturesWithTestParamsProvider,
        private val jobRunnerProxy: JobRunnerProxy
) : DebugModuleAdapter() {

    /**
     * These flags gate updateAdapter. Only settingsFilled survives onStop, so the current app
     * snapshot fills the editable settings once per module instance.
     */
    private var receivedProd = false
    private var settingsFilled = false
    private var receivedTest = false
    private var receivedDefault = false

    /**
     * Kept between emissions so updateAdapter can pass all three to the adapter for comparison.
     * They are not cleared on stop; the flags decide whether they are current.
     */
    private var defaultFeatures: TypeSnapshot? = null
    private var prodFeatures: TypeSnapshot? = null
    private var testParamsFeatures: TypeSnapshot? = null

    /**
     * Prod loads have their own composite, so a reload can cancel an earlier prod request without
     * touching the other start subscriptions.
     */
    private val startDisposables = CompositeDisposable()
    private val prodDisposables = CompositeDisposable()

    private lateinit var viewHolder: FeaturesViewHolder

    private fun loadProdFeatures(fillSettingsFromProd: Boolean) {
        // Dropping any pending prod subscription first means only the latest request can update
        // prodFeatures.
        prodDisposables.clear()
        debugPanelFeaturesWithTestParamsProvider.prodSnapshot
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ snapshot ->
                    prodFeatures = snapshot
                    receivedProd = true
                    // Only the get-server-features button passes true. onStart passes false, so
                    // prod then serves only for comparison and never overwrites the edited
                    // settings.
                    if (fillSettingsFromProd) {
                        debugPanelMutableSnapshotHolder.fillSettings(snapshot)
                    }
                    updateAdapter()
                }, { _ -> })
                .addToDisposable(prodDisposables)
    }

    // Saves the features, schedules an app refresh and terminates the process
    private fun saveFeatures() {
        // exitProcess(0) ends the process, so the save and the refresh request must come before
        // it. Nothing after it runs.
        debugPanelMutableSnapshotHolder.saveFeatures()
        updateOverrideSwitch()
        jobRunnerProxy.jobRunner.runAppRefresh()
        exitProcess(0)
    }

    private fun updateAdapter() {
        // For example, if default, test and current settings have arrived but prod has not,
        // nothing is shown. The later prod result triggers the build.
        if (receivedDefault && settingsFilled && receivedProd && receivedTest) {
            // The editable params come from the holder, not from a snapshot, so user edits show
            // up. Items matching the ads criterion are filtered out.
            val list = debugPanelMutableSnapshotHolder.mutableParams
                    .filter(FeatureCriterions.NOT_ADS_FEATURES_CRITERION)
            with(viewHolder) {
                containerView
                        .findViewById<RecyclerView>(R.id.features_recycler)
                        .adapter = FeaturesRecyclerViewAdapter(list, prodFeatures, testParamsFeatures, defaultFeatures)
            }
        }
    }

    private fun updateOverrideSwitch() {
        with(viewHolder) {
            // Setting isChecked also fires the switch's change listener when the state changes.
            // That writes the same value back to the holder.
            containerView.findViewById<Switch>(R.id.shouldOverrideFeatures).apply {
                isChecked = debugPanelMutableSnapshotHolder.shouldOverrideFeatures
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false because the returned view is attached by the drawer.
        val view = inflater.inflate(R.layout.dp_features_module, parent, false)
        viewHolder = FeaturesViewHolder(view, ::saveFeatures, { loadProdFeatures(true) }, { isChecked ->
            debugPanelMutableSnapshotHolder.shouldOverrideFeatures = isChecked
        })
        return view
    }

    override fun onStart() {
        super.onStart()
        debugPanelFeaturesWithTestParamsProvider.currentAppSnapshot
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { snapshot ->
                    if (!settingsFilled) {
                        // Set before fillSettings, so later emissions, including those after a
                        // restart, never refill the settings.
                        settingsFilled = true
                        debugPanelMutableSnapshotHolder.fillSettings(snapshot)
                        updateAdapter()
                    }
                }
                .addToDisposable(startDisposables)

        debugPanelFeaturesWithTestParamsProvider.defaultSnapshot
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { snapshot ->
                    defaultFeatures = snapshot
                    receivedDefault = true
                    updateAdapter()
                }
                .addToDisposable(startDisposables)

        debugPanelFeaturesWithTestParamsProvider.testSnapshot
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { snapshot ->
                    testParamsFeatures = snapshot
                    receivedTest = true
                    updateAdapter()
                }
                .addToDisposable(startDisposables)

        loadProdFeatures(false)

        updateOverrideSwitch()
    }

    override fun onStop() {
        // Clearing the received flags forces every source to deliver again after the next onStart
        // before the list is rebuilt.
        receivedDefault = false
        receivedProd = false
        receivedTest = false
        // clear disposes the current subscriptions but keeps the composites usable, so onStart can
        // add to them again.
        startDisposables.clear()
        prodDisposables.clear()
        super.onStop()
    }

    class FeaturesViewHolder(private val view: View,
                             private val onSaveClick: () -> Unit,
                             private val onGetFeaturesClick: () -> Unit,
                             private val shouldOverrideFeaturesChanged: (Boolean) -> Unit) : LayoutContainer {
        override val containerView: View
            get() = view

        init {
            with(containerView.findViewById<RecyclerView>(R.id.features_recycler)) {
                // With nested scrolling off, the list scrolls with the drawer instead of on its
                // own.
                isNestedScrollingEnabled = false
                isFocusable = false
                // Without a layout manager the RecyclerView shows no items.
                layoutManager = LinearLayoutManager(context)
            }
            containerView.findViewById<Switch>(R.id.shouldOverrideFeatures).apply {
                setOnCheckedChangeListener { buttonView, isChecked -> shouldOverrideFeaturesChanged(isChecked) }
            }
            containerView.findViewById<Button>(R.id.getServerFeatures)
                    .setOnClickListener { _ -> onGetFeaturesClick() }
            containerView.findViewById<Button>(R.id.save)
                    .setOnClickListener { _ -> onSaveClick() }
        }
    }
}
