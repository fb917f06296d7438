/*
 * Debug drawer module that loads four settings snapshots from a provider (current app, default,
 * test and prod) and shows an editable list once all four have arrived. Ad settings are left out,
 * and the list can be searched with debounced text input. The current app snapshot fills the
 * shared mutable holder only once. The prod snapshot refills the holder only when the "get server
 * settings" button reloads it. Saving persists the holder, starts an app refresh job and then
 * kills the process. onCreateView must run before onStart, because the lateinit view holder is
 * used by every refresh.
 */
package mobi.garlavel.debugpanel.modules

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable

import io.palaima.debugdrawer.base.DebugModuleAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider
import mobi.garlavel.debugpanel.view.SettingsRecyclerViewAdapter
import mobi.garlavel.debugpanel.view.isAdSetting
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.util.kotlin.fastLazy

class AppSettingsModule(
        internal val debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
        private val debugPanelSettingsWithTestParamsProvider: DebugPanelSettingsWithTestParamsProvider,
        private val jobRunnerProxy: JobRunnerProxy,
        private val ui: AppSettingsModuleUI,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : DebugModuleAdapter() {

    private lateinit var viewHolder: ViewHolder

    /**
     * Never reset in onStop, so the holder is filled from the current app snapshot at most once
     * per module instance, and edits survive a stop and start.
     */
    private var currentAppLoaded = false

    private var prodSnapshot: TypeSnapshot? = null
    /**
     * These load flags are reset on stop, so after a restart the list waits for fresh emissions,
     * while the last snapshot values stay in their fields.
     */
    private var prodSnapshotLoaded = false

    private var testSnapshot: TypeSnapshot? = null
    private var testSnapshotLoaded = false

    private var defaultSnapshot: TypeSnapshot? = null
    private var defaultSnapshotLoaded = false

    /**
     * Kept in three groups so each can be cleared on its own: loads on every prod reload, search
     * on every refresh, and all of them on stop. clear() leaves each group usable for the next
     * start.
     */
    private val startDisposables = CompositeDisposable()
    private val loadDisposables = CompositeDisposable()
    private val searchDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup) =
            inflater.inflate(R.layout.dp_settings_module, parent, false).apply {
                // The button callback reloads prod with updateHolder true, replacing the holder's
                // values with the prod ones. The switch callback writes the override flag straight
                // into the holder.
                viewHolder = ViewHolder(
                        this,
                        ::saveSettings,
                        { loadProdSnapshot(true) },
                        { debugPanelMutableSnapshotHolder.shouldOverrideSettings = it }
                )
                viewHolder.titleView.setText(ui.title)
                viewHolder.overrideTextView.setText(ui.overrideFromBackendTitle)
                viewHolder.saveButton.setText(ui.saveBtnTitle)
            }

    override fun onStart() {
        super.onStart()

        debugPanelSettingsWithTestParamsProvider.currentAppSnapshot
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Later emissions are ignored, so a re-emitting source cannot overwrite values
                    // the user is editing.
                    if (!currentAppLoaded) {
                        currentAppLoaded = true
                        debugPanelMutableSnapshotHolder.fillSettings(it)
                        refreshSettings()
                    }
                }
                .addToDisposable(startDisposables)

        debugPanelSettingsWithTestParamsProvider.defaultSnapshot
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    defaultSnapshot = it
                    defaultSnapshotLoaded = true
                    refreshSettings()
                }
                .addToDisposable(startDisposables)

        debugPanelSettingsWithTestParamsProvider.testSnapshot
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    testSnapshot = it
                    testSnapshotLoaded = true
                    refreshSettings()
                }
                .addToDisposable(startDisposables)

        // Passing false keeps the first prod load from overwriting the values just taken from the
        // current app snapshot.
        loadProdSnapshot(false)

        syncOverrideSwitch()
    }

    override fun onStop() {
        defaultSnapshotLoaded = false
        prodSnapshotLoaded = false
        testSnapshotLoaded = false

        startDisposables.clear()
        loadDisposables.clear()
        searchDisposables.clear()

        super.onStop()
    }

    private fun loadProdSnapshot(updateHolder: Boolean) {
        // Drops any pending prod load, so repeated button taps never stack and only the latest
        // result is applied.
        loadDisposables.clear()

        debugPanelSettingsWithTestParamsProvider.prodSnapshot
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    prodSnapshot = it
                    prodSnapshotLoaded = true
                    if (updateHolder) {
                        debugPanelMutableSnapshotHolder.fillSettings(it)
                    }
                    refreshSettings()
                }
                .addToDisposable(loadDisposables)
    }

    private fun refreshSettings() {
        // The list is shown only once every snapshot has been loaded
        if (!defaultSnapshotLoaded || !currentAppLoaded || !prodSnapshotLoaded || !testSnapshotLoaded) {
            return
        }
        // Computed once per refresh and reused whenever the search box is emptied.
        val filteredParams = debugPanelMutableSnapshotHolder.mutableParams
                .filterNot(MutableDebugPanelSetting::isAdSetting)

        showSettings(filteredParams)

        // refreshSettings runs on every snapshot emission, so clearing first keeps a single search
        // subscription and a single text watcher alive.
        searchDisposables.clear()
        viewHolder.textInputsObservable
                // Will be consumed at main on finish search or search text change
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    showSettings(
                            if (it.isNullOrEmpty()) {
                                filteredParams
                            } else {
                                debugPanelMutableSnapshotHolder.mutableParams
                                        .filter { setting ->
                                            val actualQuery = it.toString().trimEnd().replace(" ", "_")
                                            val isAd = setting.isAdSetting()
                                            return@filter !isAd && setting.name
                                                    .contains(actualQuery, true)
                                        }
                            }
                    )
                })
                .addToDisposable(searchDisposables)
    }

    /**
     * Builds a new adapter on each call instead of updating the old one, passing in the current
     * snapshot fields together with the given list.
     */
    internal fun showSettings(filteredParams: List<MutableDebugPanelSetting>) {
        viewHolder.settingsRecycler.adapter = SettingsRecyclerViewAdapter(
                filteredParams,
                prodSnapshot,
                testSnapshot,
                defaultSnapshot,
                appExperimentsHelper
        )
    }

    private fun saveSettings() {
        debugPanelMutableSnapshotHolder.saveSettings()
        syncOverrideSwitch()
        // Runs before the process exits.
        jobRunnerProxy.jobRunner.runAppRefresh()

        // The process is killed so the saved settings are applied on the next launch
        (viewHolder.view.context as Activity).finishAffinity()
        exitProcess(0)
    }

    private fun syncOverrideSwitch() {
        // Setting isChecked fires the switch listener, which writes the same value back into the
        // holder.
        viewHolder.overrideSwitch.isChecked = debugPanelMutableSnapshotHolder.shouldOverrideSettings
    }

    /**
     * String resource ids for the module title, the override switch label and the save button.
     */
    data class AppSettingsModuleUI(
            @StringRes val title: Int,
            @StringRes val overrideFromBackendTitle: Int,
            @StringRes val saveBtnTitle: Int
    )

    private class ViewHolder(
            val view: View,
            private val onSaveClick: () -> Unit,
            private val onGetSettingsClick: () -> Unit,
            private val shouldOverrideSettingsChanged: (Boolean) -> Unit
    ) {

        /**
         * Each view is looked up on first access; the init block touches most of them, so those
         * lookups happen while the holder is constructed.
         */
        val searchEditText: EditText by fastLazy { view.findViewById<EditText>(R.id.featuresSearchEditText) }

        val settingsRecycler: RecyclerView by fastLazy { view.findViewById<RecyclerView>(R.id.settingsRecycler) }

        val overrideSwitch: Switch by fastLazy { view.findViewById<Switch>(R.id.shouldOverrideSettings) }

        val getServerSettingsButton: Button by fastLazy { view.findViewById<Button>(R.id.getServerSettings) }

        val saveButton: Button by fastLazy { view.findViewById<Button>(R.id.appSettingsModuleSaveBtn) }

        val titleView: TextView by fastLazy { view.findViewById<TextView>(R.id.appSettingsModuleTitle) }

        val overrideTextView: TextView by fastLazy { view.findViewById<TextView>(R.id.appSettingsModuleOverride) }

        // Emits the search text, debounced while the user is typing
        val textInputsObservable: Observable<CharSequence> = Observable.create<CharSequence> {
            // A cold observable: each subscription adds its own text watcher, and setCancellable
            // removes it when the subscription is disposed. With debounce, typing "abc" quickly
            // yields only "abc", 400 ms after the last keystroke.
            val watcher = searchEditText.doOnTextChanged { text, _, _, _ ->
                it.onNext(text ?: "")
            }
            it.setCancellable { searchEditText.removeTextChangedListener(watcher) }
        }.debounce(400L, TimeUnit.MILLISECONDS)

        init {
            settingsRecycler.apply {
                // Nested scrolling and focus are turned off for the list, and a vertical
                // LinearLayoutManager is set before any adapter is attached.
                isNestedScrollingEnabled = false
                isFocusable = false
                layoutManager = LinearLayoutManager(context)
            }
            overrideSwitch.setOnCheckedChangeListener { _, isChecked -> shouldOverrideSettingsChanged(isChecked) }
            getServerSettingsButton.setOnClickListener { onGetSettingsClick() }
            saveButton.setOnClickListener { onSaveClick() }
        }
    }
}
