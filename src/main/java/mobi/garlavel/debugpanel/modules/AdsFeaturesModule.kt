/*
 * A debug panel module that lets the user override ad features. On start it subscribes to the
 * current app snapshot and to the default, test and prod snapshots, records each arrival in a
 * flag, and binds the feature list only once all four have arrived. The app snapshot fills the
 * shared mutable snapshot holder at most once per start. An ad id choice listener reapplies
 * features to the same list the adapter shows, and a disable-state stream forces the override
 * switch off and locks it. onStop resets the flags and clears subscriptions, and save persists the
 * switch state through the holder.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.ads_debug_panel_features_module.*

import mobi.garlavel.R
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.debugpanel.ads.ElnoBexPanelFeaturesChangeController
import mobi.garlavel.debugpanel.ads.AdsIdChoiceNotifier
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.ads.MopubNamedId
import mobi.garlavel.debugpanel.app.features.DebugPanelFeaturesWithTestParamsProvider
import mobi.garlavel.debugpanel.app.features.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.features.FeatureCriterions
import mobi.garlavel.debugpanel.app.features.model.MutableDebugPanelFeature
import mobi.garlavel.debugpanel.view.FeaturesRecyclerViewAdapter
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.view.settings.SettingsItemLayout

class AdsFeaturesModule(private val debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
                        private val debugPanelFeaturesWithTestParamsProvider: DebugPanelFeaturesWithTestParamsProvider,
                        private val disableAdsPanelStateController: DisableAdsPanelStateController,
                        private val adsIdChoiceNotifier: AdsIdChoiceNotifier): GarlaVelDebugModule() {
    /**
     * Besides gating binding, this stops a second currentAppSnapshot emission within one start
     * from refilling the holder.
     */
    private var filledSettings = false
    private var prodFeatures: TypeSnapshot? = null
    /**
     * The snapshots are nullable, so arrival is tracked by these flags rather than by a non-null
     * value.
     */
    private var receivedProd = false
    private var testParamsFeatures: TypeSnapshot? = null
    private var receivedTest = false
    private var defaultFeatures: TypeSnapshot? = null
    private var receivedDefault = false
    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: FeaturesViewHolder
    private var choiceListener: AdsIdChoiceNotifier.AdsIdChoiceListener? = null

    // Binds the adapter only once the settings and all snapshots have arrived
    private fun tryBindAdapter() {
        if (!receivedDefault || !filledSettings || !receivedProd || !receivedTest) return
        // The listener and the adapter get the same list, so features changed by an id choice are
        // exactly what notifyDataSetChanged redraws.
        val features = debugPanelMutableSnapshotHolder.mutableParams.filterTo(ArrayList()) { FeatureCriterions.ADS_FEATURES_CRITERION(it) }
        // Once every flag is set, any later snapshot emission rebinds. Dropping the old listener
        // keeps only one listener, tied to the newest list.
        choiceListener?.let {
            adsIdChoiceNotifier.unsubscribe(it)
        }
        choiceListener = AdsIdChangeListener(viewHolder, features).apply {
            adsIdChoiceNotifier.subscribe(this)
        }
        viewHolder.ad_features_recycler.adapter = FeaturesRecyclerViewAdapter(features,
                prodFeatures,
                testParamsFeatures,
                defaultFeatures)
    }

    override fun onClosed() {
        choiceListener?.let {
            adsIdChoiceNotifier.unsubscribe(it)
        }
        choiceListener = null
        // viewHolder is lateinit, so onCreateView must have run before onClosed, onStart or save
        // touch it.
        viewHolder.unbind()
        super.onClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.ads_debug_panel_features_module, parent, false)
                .also { viewHolder = FeaturesViewHolder(it, debugPanelMutableSnapshotHolder) }
    }

    override fun onStart() {
        super.onStart()
        // Work runs on io, but results arrive on the main thread, so the flags and views are only
        // touched there.
        debugPanelFeaturesWithTestParamsProvider.currentAppSnapshot.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The flag is set before fillSettings, so a repeat emission returns here even
                    // if that call throws.
                    if (filledSettings) return@Consumer
                    filledSettings = true
                    debugPanelMutableSnapshotHolder.fillSettings(it)
                    tryBindAdapter()
                })
                .addToDisposable(disposables)

        debugPanelFeaturesWithTestParamsProvider.defaultSnapshot.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            defaultFeatures = it
                            receivedDefault = true
                            tryBindAdapter()
                        }
                )
                .addToDisposable(disposables)

        debugPanelFeaturesWithTestParamsProvider.testSnapshot.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            testParamsFeatures = it
                            receivedTest = true
                            tryBindAdapter()
                        }
                )
                .addToDisposable(disposables)

        // Unlike the other three subscriptions, errors here are ignored. receivedProd then stays
        // false and the list is not bound for this start.
        debugPanelFeaturesWithTestParamsProvider.prodSnapshot.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            prodFeatures = it
                            receivedProd = true
                            tryBindAdapter()
                        },
                        { _ -> }
                )
                .addToDisposable(disposables)

        // No scheduler is applied, so updateState runs on whatever thread the controller emits on.
        disableAdsPanelStateController.disableAdsPanelStateObservable
                .subscribe {
                    viewHolder.updateState(it)
                }
                .addToDisposable(disposables)
    }

    override fun onStop() {
        // The snapshot values are kept, but the cleared flags make the next start wait for fresh
        // emissions. clear(), unlike dispose(), leaves the container reusable.
        filledSettings = false
        receivedTest = false
        receivedDefault = false
        receivedProd = false
        disposables.clear()
        super.onStop()
    }

    override fun save() {
        // The switch state is stored before saveFeatures, so the flag is saved together with the
        // features.
        debugPanelMutableSnapshotHolder.shouldOverrideAdsFeatures = viewHolder.ads_feature_switcher.switchState
        debugPanelMutableSnapshotHolder.saveFeatures()
    }

    /**
     * Banner and native id changes are handled the same way, over the list captured at bind time.
     */
    private class AdsIdChangeListener(private val viewHolder: FeaturesViewHolder,
                                      private val features: Collection<MutableDebugPanelFeature>) : AdsIdChoiceNotifier.AdsIdChoiceListener {
        override fun onBannerIdChanged(id: MopubNamedId) {
            viewHolder.applyFeatures(id, features)
        }

        override fun onNativeIdChanged(id: MopubNamedId) {
            viewHolder.applyFeatures(id, features)
        }
    }

    private class FeaturesViewHolder(override val view: View, private val debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder) : ViewHolder {
        init {
            // With nested scrolling off, the list does not take part in nested scrolling inside
            // the panel.
            ad_features_recycler.isNestedScrollingEnabled = false
            ad_features_recycler.isFocusable = false
            with(ads_feature_switcher) {
                setOnClickListener(SwitcherClickListener(this))
                // Toggling the switch shows the feature list only while the override is on.
                setOnCheckedChangeListener { _, isChecked ->
                    ad_features_recycler.visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            }
        }

        fun updateState(isDisabled: Boolean) {
            // For example, isDisabled true gives a switch that is off and locked, with the list
            // gone whatever the holder stores. If isDisabled is false and the holder stores true,
            // the switch is on and enabled and the list is visible.
            val isAdsOverrideEnabled = if (isDisabled) false else debugPanelMutableSnapshotHolder.shouldOverrideAdsFeatures
            with(ads_feature_switcher) {
                setSwitcherState(isAdsOverrideEnabled)
                isEnabled = !isDisabled
            }
            ad_features_recycler.visibility = if (isAdsOverrideEnabled) View.VISIBLE else View.GONE
        }

        fun applyFeatures(namedId: MopubNamedId,
                          features: Collection<MutableDebugPanelFeature>) {
            ElnoBexPanelFeaturesChangeController.changeFeatures(namedId, features)
            // If no adapter is bound yet, the ?. skips the redraw, but changeFeatures has already
            // changed the features.
            ad_features_recycler.adapter?.notifyDataSetChanged()
        }

        override fun unbind() {
            ads_feature_switcher.run {
                // Both listeners are cleared so the switch stops calling into this holder after
                // the module closes.
                setOnCheckedChangeListener(null)
                setOnClickListener(null)
            }
        }

        /**
         * Routes clicks on the whole settings item to toggleSwitch.
         */
        private class SwitcherClickListener(private val layout: SettingsItemLayout) : View.OnClickListener {
            override fun onClick(view: View?) {
                layout.toggleSwitch()
            }
        }
    }
}
