/*
 * Shows the ad-related debug settings, lets the user override them or force test values, and saves
 * the result. On each start it loads four snapshots (current app, default, test, prod) on the io
 * scheduler and receives them on the main thread. Once all four have arrived it binds the screen:
 * it keeps only ad settings, optionally sorts them into banner, native feed, native comments and
 * other recyclers, and attaches a debounced name search. The inner view holder ties the switches
 * to recycler visibility and to copying snapshot values into the shared mutable holder. onStop
 * resets every loaded flag and drops the subscriptions, so the next start waits for fresh data.
 */
package mobi.garlavel.debugpanel.modules

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.debugpanel.view.SettingsRecyclerViewAdapter
import mobi.garlavel.debugpanel.view.isAdSetting
import mobi.garlavel.debugpanel.view.isBannerAdFeature
import mobi.garlavel.debugpanel.view.isCommentsNativeAdFeature
import mobi.garlavel.debugpanel.view.isNativeAdFeature
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.EditTextEx
import mobi.garlavel.view.settings.SettingsItemLayout

/**
 * The mutable snapshot holder is shared state: the current snapshot fills it, the switches and the
 * override sync rewrite its values, and save persists it.
 */
class AdsAppSettingsModule(
    private val debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
    private val debugPanelSettingsWithTestParamsProvider: DebugPanelSettingsWithTestParamsProvider,
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    @StringRes private val titleResId: Int,
    private val isSupportForceTestParams: Boolean,
    private val isNeedGroupByType: Boolean
) : GarlaVelDebugModule() {

    /**
     * Assigned only in onCreateView; onStart, onClosed and save all read it, so the view must be
     * created before any of them runs.
     */
    private lateinit var viewHolder: ViewHolderImpl
    /**
     * Guards the currentAppSnapshot subscription, not the defaultSnapshot one, which uses
     * defaultSnapshotLoaded2.
     */
    private var defaultSnapshotLoaded: Boolean = false
    /**
     * Each snapshot has a separate loaded flag, so arrival is tracked apart from the stored value.
     */
    private var prodSnapshot: TypeSnapshot? = null
    private var prodSnapshotLoaded: Boolean = false
    private var testSnapshot: TypeSnapshot? = null
    private var testSnapshotLoaded: Boolean = false
    private var defaultSnapshot: TypeSnapshot? = null
    private var defaultSnapshotLoaded2: Boolean = false

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so the search subscription can be replaced on every rebind
     * without cancelling the snapshot subscriptions.
     */
    private val searchDisposables = CompositeDisposable()

    override fun onClosed() {
        viewHolder.unbind()
        super.onClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.ads_debug_panel_features_module, parent, false)
        viewHolder = ViewHolderImpl(view, debugPanelMutableSnapshotHolder, titleResId, isSupportForceTestParams, isNeedGroupByType)
        return view
    }

    override fun onStart() {
        super.onStart()

        debugPanelSettingsWithTestParamsProvider.currentAppSnapshot
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the first emission per start fills the holder. Later emissions are ignored
                // until onStop resets the flag, so they cannot overwrite values already edited in
                // the panel.
                if (!defaultSnapshotLoaded) {
                    defaultSnapshotLoaded = true
                    debugPanelMutableSnapshotHolder.fillSettings(it)
                    bindWhenReady()
                }
            }
            .addToDisposable(disposables)
        // Unlike the current snapshot, every emission here and in the test and prod subscriptions
        // replaces the stored value and triggers a rebind.
        debugPanelSettingsWithTestParamsProvider.defaultSnapshot
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                defaultSnapshot = it
                defaultSnapshotLoaded2 = true
                bindWhenReady()
            }
            .addToDisposable(disposables)
        debugPanelSettingsWithTestParamsProvider.testSnapshot
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                testSnapshot = it
                testSnapshotLoaded = true
                bindWhenReady()
            }
            .addToDisposable(disposables)
        debugPanelSettingsWithTestParamsProvider.prodSnapshot
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                prodSnapshot = it
                prodSnapshotLoaded = true
                bindWhenReady()
            }
            .addToDisposable(disposables)
        // No scheduler is set on this chain, so the switch updates run on whatever thread the
        // controller emits on.
        disableAdsPanelStateController.disableAdsPanelStateObservable
            .subscribe {
                viewHolder.updateSwitchStates(it)
            }
            .addToDisposable(disposables)
    }

    /**
     * CompositeDisposable.clear disposes the subscriptions but leaves both containers usable for
     * the next onStart.
     */
    override fun onStop() {
        defaultSnapshotLoaded = false
        testSnapshotLoaded = false
        defaultSnapshotLoaded2 = false
        prodSnapshotLoaded = false
        disposables.clear()
        searchDisposables.clear()
        super.onStop()
    }

    /**
     * Both flags are assigned before saveSettings is called, so they are already in place when the
     * holder persists.
     */
    override fun save() {
        debugPanelMutableSnapshotHolder.shouldOverrideAdsSettings = viewHolder.mainSwitcher.switchState
        debugPanelMutableSnapshotHolder.shouldForceTestAdsSettings = viewHolder.testSwitcher.switchState
        debugPanelMutableSnapshotHolder.saveSettings()
    }

    /**
     * Builds a fresh adapter from the snapshot fields as they are at call time, so each rebind
     * passes the latest prod, test and default snapshots.
     */
    private fun createAdapter(params: List<MutableDebugPanelSetting>): SettingsRecyclerViewAdapter {
        return SettingsRecyclerViewAdapter(
            params,
            prodSnapshot,
            testSnapshot,
            defaultSnapshot,
            appExperimentsHelper
        )
    }

    /**
     * Called by each of the four snapshot subscriptions. It returns early until all four flags are
     * set. For example, if prod arrives last, the first three calls return and prod's call does
     * the binding.
     */
    private fun bindWhenReady() {
        if (!defaultSnapshotLoaded2 || !defaultSnapshotLoaded || !prodSnapshotLoaded || !testSnapshotLoaded) {
            return
        }

        // Runs before filtering, so the native values taken from the test snapshot are already in
        // the holder when the adapters are built.
        syncOverrideParams()

        // The view holder keeps its own references because the test switch listener copies from
        // them when toggled.
        viewHolder.testSnapshot = testSnapshot
        viewHolder.defaultSnapshot = this.defaultSnapshot

        // Filter only ads related settings
        val filteredParams = debugPanelMutableSnapshotHolder.mutableParams.filter { it.isAdSetting() }
        applyFilteredParams(filteredParams)

        // Clearing first keeps repeated binds from stacking several search subscriptions on the
        // same text field.
        searchDisposables.clear()
        viewHolder.searchTextObservable
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe({ query: CharSequence ->
                val actualFilteredParams = if (query.isNotEmpty()) {
                    debugPanelMutableSnapshotHolder.mutableParams
                        .filter {
                            it.isAdSetting() && it.name.contains(
                                query.toString().trimEnd().replace(" ", "_"),
                                true
                            )
                        }
                } else {
                    filteredParams
                }

                applyFilteredParams(actualFilteredParams)
            })
            .addToDisposable(searchDisposables)
    }

    /**
     * Without grouping, every ad setting goes to the single features recycler, and the three typed
     * recyclers are left untouched.
     */
    private fun applyFilteredParams(filteredParams: List<MutableDebugPanelSetting>) {
        if (!isNeedGroupByType) {
            viewHolder.featuresRecycler.setAdapter(createAdapter(filteredParams))
            return
        }

        val bannerFeatures = mutableListOf<MutableDebugPanelSetting>()
        val nativeFeedFeatures = mutableListOf<MutableDebugPanelSetting>()
        val nativeCommentsFeatures = mutableListOf<MutableDebugPanelSetting>()
        val adFeatures = mutableListOf<MutableDebugPanelSetting>()

        for (param in filteredParams) {
            // The first matching branch wins, checked in this order: native feed, native comments,
            // banner. A setting that matches both the native and banner checks therefore lands
            // only in the native feed list.
            when {
                param.isNativeAdFeature() -> {
                    nativeFeedFeatures.add(param)
                }

                param.isCommentsNativeAdFeature() -> {
                    nativeCommentsFeatures.add(param)
                }

                param.isBannerAdFeature() -> bannerFeatures.add(param)

                else -> adFeatures.add(param)
            }
        }


        // Every recycler gets a new adapter, even for an empty list, so a search that matches
        // nothing clears the group.
        viewHolder.bannerFeaturesRecycler.setAdapter(createAdapter(bannerFeatures))
        viewHolder.nativeFeedRecycler.setAdapter(createAdapter(nativeFeedFeatures))
        viewHolder.nativeCommentsRecycler.setAdapter(createAdapter(nativeCommentsFeatures))
        viewHolder.featuresRecycler.setAdapter(createAdapter(adFeatures))
    }

    /**
     * Does nothing unless the test switch is on, which sets overrideEnabled.
     */
    private fun syncOverrideParams() {
        if (!viewHolder.overrideEnabled) {
            return
        }

        // Only native ad settings are taken over from the test snapshot
        debugPanelMutableSnapshotHolder.updateParamsFrom(testSnapshot!!) {
            it.isNativeAdFeature() || it.isCommentsNativeAdFeature()
        }
    }

    /**
     * Finds the panel's views, wires the switches to recycler visibility and to the holder, and
     * exposes the search text as a stream.
     */
    private class ViewHolderImpl(
        override val view: View,
        private val debugPanelSnapshotHolder: DebugPanelMutableSnapshotHolder,
        @StringRes private val titleResId: Int,
        private val supportForceTestParams: Boolean,
        private val needGroupByType: Boolean
    ) :
        ViewHolder {

        /**
         * Each view is looked up once, on first access.
         */
        val searchEditText: EditTextEx by fastLazy { view.findViewById(R.id.ads_features_search_edit_text) }
        val featuresRecycler: RecyclerView by fastLazy { view.findViewById(R.id.ad_features_recycler) }
        val bannerFeaturesRecycler: RecyclerView by fastLazy { view.findViewById(R.id.adBannerFeaturesRecycler) }
        val nativeFeedRecycler: RecyclerView by fastLazy { view.findViewById(R.id.adNativeFeedFeaturesRecycler) }
        val nativeCommentsRecycler: RecyclerView by fastLazy { view.findViewById(R.id.adNativeCommentsFeaturesRecycler) }

        val mainSwitcher: SettingsItemLayout by fastLazy { view.findViewById(R.id.ads_feature_switcher) }
        val testSwitcher: SettingsItemLayout by fastLazy { view.findViewById(R.id.ads_test_feature_switcher) }
        val generalSwitcher: SettingsItemLayout by fastLazy { view.findViewById(R.id.adsGeneralFeatureSwitcher) }
        val bannerSwitcher: SettingsItemLayout by fastLazy { view.findViewById(R.id.adsBannerFeatureSwitcher) }
        val nativeFeedSwitcher: SettingsItemLayout by fastLazy { view.findViewById(R.id.adsNativeFeedFeatureSwitcher) }
        val nativeCommentsSwitcher: SettingsItemLayout by fastLazy { view.findViewById(R.id.adsNativeCommentsFeatureSwitcher) }

        /**
         * Pairs each typed recycler with the switcher that shows or hides it. It is used to set up
         * the rows and to hide the switchers when the main switch is off.
         */
        private val rowPairs by fastLazy {
            listOf(
                bannerFeaturesRecycler to bannerSwitcher,
                nativeFeedRecycler to nativeFeedSwitcher,
                nativeCommentsRecycler to nativeCommentsSwitcher
            )
        }

        /**
         * One TextWatcher is added per subscriber and removed on dispose through setCancellable.
         * Typing "abc" quickly yields a single "abc" 400 ms after the last keystroke. debounce
         * emits off the main thread by default, so bindWhenReady observes on the main thread.
         */
        val searchTextObservable: Observable<CharSequence> =
            Observable.create<CharSequence> { subscriber ->
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        subscriber.onNext(s ?: "")
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                searchEditText.addTextChangedListener(watcher)
                subscriber.setCancellable { searchEditText.removeTextChangedListener(watcher) }
            }
                .debounce(400, TimeUnit.MILLISECONDS)

        /**
         * Mirrors the test switch and is read by syncOverrideParams on each bind.
         */
        var overrideEnabled = false
        /**
         * Null until bindWhenReady assigns it, so toggling the test switch before loading
         * completes leaves the holder unchanged.
         */
        var testSnapshot: TypeSnapshot? = null
        var defaultSnapshot: TypeSnapshot? = null

        /**
         * bindRows reads the main switch state at construction for initial visibility. The main
         * switch's own listener is attached only afterwards.
         */
        init {
            bindTestSwitch()
            bindRows()

            featuresRecycler.setNestedScrollingEnabled(false)
            featuresRecycler.setFocusable(false)
            mainSwitcher.apply {
                setOnClickListener { toggleSwitch() }
                // Typed row switchers and the general header appear only when the main switch is
                // on and grouping is enabled.
                setOnCheckedChangeListener { _, isChecked ->
                    featuresRecycler.isVisible = isChecked
                    rowPairs.forEach { (_, row) -> row.isVisible = isChecked && needGroupByType }
                    generalSwitcher.isVisible = isChecked && needGroupByType
                }
                setMainText(context.getString(titleResId))
            }
        }

        private fun bindTestSwitch() {
            testSwitcher.apply {
                isVisible = supportForceTestParams
                setOnClickListener { toggleSwitch() }
                // Unchecking restores every setting from the default snapshot, and checking copies
                // every setting from the test snapshot. Neither call has the native-only predicate
                // used by syncOverrideParams. All four adapters are then notified because the
                // values under them changed.
                setOnCheckedChangeListener { _, isChecked ->
                    overrideEnabled = isChecked
                    if (!isChecked) {
                        defaultSnapshot?.apply { debugPanelSnapshotHolder.updateParamsFrom(this) }
                    } else {
                        testSnapshot?.apply { debugPanelSnapshotHolder.updateParamsFrom(this) }
                    }
                    // The general and typed recyclers are refreshed here.
                    featuresRecycler.adapter?.notifyDataSetChanged()
                    bannerFeaturesRecycler.adapter?.notifyDataSetChanged()
                    nativeFeedRecycler.adapter?.notifyDataSetChanged()
                    nativeCommentsRecycler.adapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Each typed recycler starts visible only if its switcher is on. From then on the switcher
         * alone toggles that recycler.
         */
        private fun bindRows() {
            rowPairs.forEach { (row, switcher) ->
                row.isVisible = switcher.switchState
                switcher.apply {
                    isVisible = mainSwitcher.switchState && needGroupByType
                    setOnClickListener { toggleSwitch() }
                    setOnCheckedChangeListener { _, isChecked ->
                        row.isVisible = isChecked
                    }
                }
            }
            generalSwitcher.apply {
                // The general switcher gets no listener here and acts only as a header above the
                // features recycler.
                showOnlyMainText(true)
                isVisible = mainSwitcher.switchState && needGroupByType
            }
        }

        /**
         * When ads are disabled, both switches are forced off and greyed out. Otherwise their
         * states come back from the holder's saved flags. Only the general features recycler
         * follows the main state here; the typed recyclers keep their own visibility.
         */
        fun updateSwitchStates(isDisable: Boolean) {
            val isMainSwitchEnabled = if (isDisable) {
                false
            } else {
                debugPanelSnapshotHolder.shouldOverrideAdsSettings
            }
            mainSwitcher.setSwitcherState(isMainSwitchEnabled)
            mainSwitcher.setEnabled(!isDisable)

            val isTestSwitch = if (isDisable) {
                false
            } else {
                debugPanelSnapshotHolder.shouldForceTestAdsSettings
            }
            testSwitcher.setSwitcherState(isTestSwitch)
            testSwitcher.setEnabled(!isDisable)

            featuresRecycler.setVisibility(
                if (isMainSwitchEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        }

        /**
         * Only the main switch listeners are cleared here. The test switch and the row switchers
         * keep their listeners.
         */
        override fun unbind() {
            mainSwitcher.setOnCheckedChangeListener(null)
            mainSwitcher.setOnClickListener(null)
        }
    }
}
