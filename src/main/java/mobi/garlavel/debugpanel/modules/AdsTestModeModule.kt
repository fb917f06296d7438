/*
 * A debug-panel module that lets a tester turn test mode for banner and native ads on or off, as a
 * whole and for each ad network. onCreateView inflates the layout and builds a ViewHolder. onStart
 * feeds the panel's disabled state into the holder until onStop. save writes the switch states to
 * AdsTestModeManager, and onClosed unbinds the holder. The holder builds one switch for each
 * network reported by the manager and hands those maps to TestModeChangeController.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.debugpanel.ads.TestModeChangeController
import mobi.garlavel.debugpanel.ads.TestModeNativeAdNetwork
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

@Suppress("MemberVisibilityCanPrivate")
class AdsTestModeModule(private val adsTestModeManager: AdsTestModeManager,
                        private val testModeChangeController: TestModeChangeController,
                        private val disableAdsPanelStateController: DisableAdsPanelStateController) : GarlaVelDebugModule() {

    /**
     * This holds the onStart subscription. clear() disposes it but keeps the container usable, so
     * the next onStart can subscribe again.
     */
    private val stateHolder = CompositeDisposable()

    /**
     * This is null before onCreateView and after onClosed. The calls through it are then skipped.
     */
    private var viewHolder: ViewHolder? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_ads_test_mode_module, parent, false)
        viewHolder = ViewHolder(view, adsTestModeManager, testModeChangeController)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Each emitted disabled flag sets the switch states and enablement again. An emission that
        // comes before onCreateView is dropped.
        disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { disabled ->
            viewHolder?.updateEnableState(disabled)
        }.addToDisposable(stateHolder)
    }

    override fun onStop() {
        stateHolder.clear()
        super.onStop()
    }

    /**
     * Unbinding here removes the click listeners. Clearing the field stops later save or state
     * updates from reaching views that are gone.
     */
    override fun onClosed() {
        viewHolder?.unbind()
        viewHolder = null
        super.onClosed()
    }

    /**
     * The holder writes first, then the base save runs.
     */
    override fun save() {
        viewHolder?.save()
        super.save()
    }

    class ViewHolder(
        view: View,
        private val adsTestModeManager: AdsTestModeManager,
        testModeChangeController: TestModeChangeController
    ) : BaseControllerViewHolder(view) {

        /**
         * The generated ViewHolder_ViewBinding assigns this field. Reading it before the binding
         * runs throws UninitializedPropertyAccessException.
         */
        lateinit var bannerTestModeSwitcher: SettingsItemLayout

        private val nativeTestModeSwitcher: SettingsItemLayout = view.findViewById(R.id.nativeTestModeSwitcher)
        private val bannerNetworks: LinearLayout = view.findViewById(R.id.bannerTestModeNetworks)
        private val nativeNetworks: LinearLayout = view.findViewById(R.id.nativeTestModeNetworks)

        /**
         * Kotlin initializes properties in declaration order, so bannerNetworks above must already
         * be set when this map is built. Each network gets one switch, added to the container and
         * set to the manager's current test-mode state.
         */
        private val bannerSwitchers: Map<TestModeBannerAdNetwork, SettingsItemLayout> =
            adsTestModeManager.bannerTestModeNetworks.associateWith { network ->
                addNetworkSwitcher(bannerNetworks, network.title, adsTestModeManager.isBannerAdNetworkInTestMode(network))
            }

        private val nativeSwitchers: Map<TestModeNativeAdNetwork, SettingsItemLayout> =
            adsTestModeManager.nativeTestModeNetworks.associateWith { network ->
                addNetworkSwitcher(nativeNetworks, network.title, adsTestModeManager.isNativeAdNetworkInTestMode(network))
            }

        /**
         * Only the native master switch is wired here; the binding class wires the banner one. The
         * controller gets the finished maps, so it sees every per-network switch.
         */
        init {
            nativeTestModeSwitcher.setOnClickListener { onNativeSwitcherClick() }
            testModeChangeController.initBanners(bannerSwitchers)
            testModeChangeController.initNative(nativeSwitchers)
        }

        fun onBaseSwitcherClick() {
            bannerTestModeSwitcher.toggleSwitch()
            updateNetworksVisibility()
        }

        private fun onNativeSwitcherClick() {
            nativeTestModeSwitcher.toggleSwitch()
            updateNetworksVisibility()
        }

        /**
         * For example, with isDisabled false and banner test mode on in the manager, the banner
         * switch is on and its network list is visible. With isDisabled true, both switches are
         * off and cannot be used, and both lists are hidden.
         */
        fun updateEnableState(isDisabled: Boolean) {
            bannerTestModeSwitcher.setSwitcherState(!isDisabled && adsTestModeManager.isBannersTestModeEnabled())
            nativeTestModeSwitcher.setSwitcherState(!isDisabled && adsTestModeManager.isNativeTestModeEnabled())
            bannerTestModeSwitcher.isEnabled = !isDisabled
            nativeTestModeSwitcher.isEnabled = !isDisabled
            updateNetworksVisibility()
        }

        fun save() {
            val bannersEnabled = bannerTestModeSwitcher.switchState
            val nativesEnabled = nativeTestModeSwitcher.switchState
            adsTestModeManager.setBannersTestModeState(bannersEnabled)
            adsTestModeManager.setNativeTestModeState(nativesEnabled)
            // Per-network states are written only while the matching master switch is on. If the
            // master switch is off, the stored per-network values stay as they were.
            if (bannersEnabled) {
                bannerSwitchers.forEach { (network, switcher) ->
                    adsTestModeManager.setBannerAdNetworkTestModeState(network, switcher.switchState)
                }
            }
            if (nativesEnabled) {
                nativeSwitchers.forEach { (network, switcher) ->
                    adsTestModeManager.setNativeAdNetworkTestModeState(network, switcher.switchState)
                }
            }
        }

        /**
         * This removes the listeners from the native master switch and from each network switch
         * before the base unbind.
         */
        override fun unbind() {
            nativeTestModeSwitcher.setOnClickListener(null)
            (bannerSwitchers.values + nativeSwitchers.values).forEach {
                it.setOnClickListener(null)
                it.setOnCheckedChangeListener(null)
            }
            super.unbind()
        }

        /**
         * Each network list is shown only while its master switch is on.
         */
        private fun updateNetworksVisibility() {
            bannerNetworks.visibility = if (bannerTestModeSwitcher.switchState) View.VISIBLE else View.GONE
            nativeNetworks.visibility = if (nativeTestModeSwitcher.switchState) View.VISIBLE else View.GONE
        }

        private fun addNetworkSwitcher(container: LinearLayout, title: String, isInTestMode: Boolean): SettingsItemLayout {
            val switcher = SettingsItemLayout(container.context, null)
            switcher.setType(1)
            switcher.setMainText(title)
            switcher.setSwitcherState(isInTestMode)
            // A tap on the row toggles its own switch. The new value is read only when save runs.
            switcher.setOnClickListener { switcher.toggleSwitch() }
            container.addView(switcher, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            return switcher
        }
    }
}
