/*
 * Builds a debug-panel section where a tester overrides which ad unit ids the banner, native and
 * native-comments placements use. AdIdsModule inflates the layout and creates a ViewHolder, which
 * fills every spinner from DebugMopubManager's stored values and checks the matching radio
 * buttons. While the module is started, a subscription to DisableAdsPanelStateController locks or
 * unlocks the override switch. Each section offers a common id from one list, or a custom id
 * picked by first choosing a network and then one of its units. The holder reports each effective
 * change to AdsIdChoiceNotifier as it happens, and save() later writes the whole selection back
 * into DebugMopubManager.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.transition.TransitionManager

import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnItemSelected

import co.`milavia`.bricks.ads.util.init.lazy.FacebookNativeAdType
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.disposables.CompositeDisposable

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.debugpanel.ads.AdsIdChoiceNotifier
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.ads.MopubNamedId
import mobi.garlavel.debugpanel.ads.MopubNetworkWithUnits
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.util.viewholder.safeUnbind
import mobi.garlavel.view.settings.SettingsItemLayout

/**
 * Call order the code needs: onCreateView before onStart or save. After onClosed the holder is
 * gone, so a later save fails at its !! dereferences.
 */
class AdIdsModule(
    private val debugMopubManager: DebugMopubManager,
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val adsIdChoiceNotifier: AdsIdChoiceNotifier
) :
    GarlaVelDebugModule() {
    /**
     * Holds the subscription made in onStart. clear() in onStop disposes it but keeps the
     * container usable for the next onStart, unlike dispose().
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Non-null only between onCreateView and onClosed. Both the disable-state subscription and
     * save read it.
     */
    private var viewHolder: ViewHolder? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false, so the caller attaches the view; parent is still passed so the
        // root's layout params are resolved against it.
        val root = inflater.inflate(R.layout.dp_ad_ids_customization_module, parent, false)
        // parent is handed on so the holder can animate the panel when the override block is shown
        // or hidden.
        viewHolder = ViewHolder(root, parent, debugMopubManager, adsIdChoiceNotifier)
        return root
    }

    override fun onClosed() {
        super.onClosed()
        // Releases the holder's view bindings before the reference is dropped.
        viewHolder.safeUnbind()
        viewHolder = null
    }

    override fun onStart() {
        super.onStart()
        // Forwards each emitted flag to the holder. The ?. skips emissions when no holder exists,
        // and the subscription lasts only until onStop clears it.
        disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { isDisabled: Boolean ->
            viewHolder?.updateEnableState(
                isDisabled
            )
        }
            .addToDisposable(compositeDisposable)
    }

    override fun onStop() {
        // Disposes first, so no emission reaches the holder while or after the base class stops.
        compositeDisposable.clear()
        super.onStop()
    }

    /**
     * Needs a live holder, because each !! throws before onCreateView or after onClosed. Writes
     * the override flag first, then the banner, native and native-comments ids, then both ad
     * types.
     */
    override fun save() {
        debugMopubManager.isAdIdsOverrideEnable = viewHolder!!.adIdsSwitcher.switchState
        saveBannerIds()
        saveNativeIds()
        saveNativeCommentsIds()
        debugMopubManager.facebookNativeAdType = viewHolder!!.facebookAdTypeSelected
        debugMopubManager.facebookNativeCommentsAdType = viewHolder?.facebookCommentsAdTypeSelected!!
    }

    private fun saveBannerIds() {
        val commonMopubId = viewHolder!!.bannerCommonSelected
        // The !! throws when the custom spinner's title matches no unit of the banner network the
        // holder currently tracks.
        val customMopubId = viewHolder!!.bannerCustomSelected!!
        // Maps the checked radio button to the id it stands for. checkedRadioButtonId is -1 when
        // nothing is checked, which falls into the else branch and throws.
        val currentSelectedId = when (viewHolder!!.bannerIdsGroup.checkedRadioButtonId) {
            R.id.bannerCommon -> commonMopubId
            R.id.bannerCustom -> customMopubId
            else -> {
                throw IllegalStateException("Unknown debug banner mopub id")
            }
        }
        // Stores both candidates as well as the chosen one. On the next open, checkCurrentIds
        // compares the current id by reference with these two to decide which radio to check.
        debugMopubManager.currentBannerCommonId = commonMopubId
        debugMopubManager.currentBannerCustomId = customMopubId
        debugMopubManager.currentBannerId = currentSelectedId
    }

    private fun saveNativeIds() {
        val commonMopubId = viewHolder!!.nativeCommonSelected
        // Same rule as the banner section: the !! throws if the title is not among the tracked
        // native network's units.
        val customMopubId = viewHolder!!.nativeCustomSelected!!
        // An unchecked group gives -1 and throws here, before any native field is written; the
        // banner ids saved just before stay written.
        val currentSelectedId = when (viewHolder!!.nativeIdsGroup.checkedRadioButtonId) {
            R.id.nativeCommon -> commonMopubId
            R.id.nativeCustom -> customMopubId
            else -> {
                throw IllegalStateException("Unknown debug native mopub id")
            }
        }
        debugMopubManager.currentNativeCommonId = commonMopubId
        debugMopubManager.currentNativeCustomId = customMopubId
        debugMopubManager.currentNativeId = currentSelectedId
    }

    private fun saveNativeCommentsIds() {
        // Reads the comments common spinner but looks its title up in nativeCommonIdsNamed, the
        // same list the native section uses.
        val commonMopubId = viewHolder!!.nativeCommentsCommonSelected
        val customMopubId = viewHolder!!.nativeCommentsCustomSelected!!
        // The else branch throws with the same message as the native section, so the message alone
        // does not tell the two apart.
        val currentSelectedId = when (viewHolder!!.nativeCommentsIdsGroup.checkedRadioButtonId) {
            R.id.nativeCommentsCommon -> commonMopubId
            R.id.nativeCommentsCustom -> customMopubId
            else -> {
                throw IllegalStateException("Unknown debug native mopub id")
            }
        }
        debugMopubManager.currentNativeCommentsCommonId = commonMopubId
        debugMopubManager.currentNativeCommentsCustomId = customMopubId
        debugMopubManager.currentNativeCommentsId = currentSelectedId
    }

    /**
     * Owns the bound views and the network each section currently tracks. The init block fills
     * everything from DebugMopubManager; the annotated handlers then keep the spinners, radios,
     * visibility and notifier in step.
     */
    class ViewHolder(view: View,
                     parent: ViewGroup,
                     private val debugMopubManager: DebugMopubManager,
                     private val adsIdChoiceNotifier: AdsIdChoiceNotifier) :
        BaseControllerViewHolder(view) {
        /**
         * The network whose units fill the banner custom spinner. bannerCustomSelected resolves
         * titles only against it, so it is reassigned before that spinner is refilled. It is first
         * set during init by bindBannerSpinners.
         */
        private lateinit var lastSelectedBannerNetwork: MopubNetworkWithUnits
        private lateinit var lastSelectedNativeNetwork: MopubNetworkWithUnits
        /**
         * Set by bindNativeCommentsSpinners and afterwards changed only by the comments network
         * handler.
         */
        private lateinit var lastSelectedNativeCommentsNetwork: MopubNetworkWithUnits
        /**
         * Root handed to TransitionManager, so the whole panel animates when the override block
         * appears or disappears.
         */
        private val parentGroup: ViewGroup

        @field:BindView(R.id.bannerIdsGroup)
        lateinit var bannerIdsGroup: RadioGroup

        @field:BindView(R.id.nativeIdsGroup)
        lateinit var nativeIdsGroup: RadioGroup

        @field:BindView(R.id.facebookAdTypeTitle)
        lateinit var facebookAdTypeTitle: TextView

        @field:BindView(R.id.facebookCommentsAdTypeTitle)
        lateinit var facebookCommentsAdTypeTitle: TextView

        @field:BindView(R.id.nativeCommentsIdsGroup)
        lateinit var nativeCommentsIdsGroup: RadioGroup

        /**
         * Its switchState is the override flag that save writes, and it decides whether adIdsBlock
         * is visible.
         */
        @field:BindView(R.id.adIdsSwitcher)
        lateinit var adIdsSwitcher: SettingsItemLayout

        @field:BindView(R.id.adIdsBlock)
        lateinit var adIdsBlock: ViewGroup

        @field:BindView(R.id.bannerIdCommonSpinner)
        lateinit var spinnerBannerCommonId: Spinner

        @field:BindView(R.id.bannerNetworkSpinner)
        lateinit var spinnerBannerNetwork: Spinner

        @field:BindView(R.id.bannerIdCustomSpinner)
        lateinit var spinnerBannerCustomId: Spinner

        @field:BindView(R.id.nativeIdCommonSpinner)
        lateinit var spinnerNativeCommonId: Spinner

        @field:BindView(R.id.nativeNetworkSpinner)
        lateinit var spinnerNativeNetwork: Spinner

        @field:BindView(R.id.nativeIdCustomSpinner)
        lateinit var spinnerNativeCustomId: Spinner

        @field:BindView(R.id.facebookAdTypeSpinner)
        lateinit var spinnerFacebookAdType: Spinner

        @field:BindView(R.id.nativeCommentsNetworkSpinner)
        lateinit var spinnerNativeCommentsNetwork: Spinner

        @field:BindView(R.id.nativeCommentsIdCommonSpinner)
        lateinit var spinnerNativeCommentsCommonId: Spinner

        @field:BindView(R.id.nativeCommentsIdCustomSpinner)
        lateinit var spinnerNativeCommentsCustomId: Spinner

        @field:BindView(R.id.facebookCommentsAdTypeSpinner)
        lateinit var spinnerCommentsFacebookAdType: Spinner

        /**
         * bindAllSpinners reads the bound views, so they must already be set when this init block
         * runs.
         */
        init {
            parentGroup = parent
            bindAllSpinners(debugMopubManager)
        }

        /**
         * Each spinner row is one plain title string, laid out with the platform dropdown item
         * layout.
         */
        private fun createSpinnerAdapter(items: List<String>): ArrayAdapter<*> {
            val adapter = ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item, items
            )
            return adapter
        }

        /**
         * Turns the common spinner's shown title back into its id. first() throws
         * NoSuchElementException if no entry in bannerCommonIdsNamed has that title; if titles
         * repeat, the first match wins.
         */
        val bannerCommonSelected: MopubNamedId
            get() = debugMopubManager.bannerCommonIdsNamed.first { item ->
                item.title == spinnerBannerCommonId.selectedItem.toString()
            }
        /**
         * Nullable: gives null when the shown title is not a unit of the tracked network, for
         * example after the network changed but before the unit spinner was refilled.
         */
        val bannerCustomSelected: MopubNamedId?
            get() = lastSelectedBannerNetwork.adUnits.firstOrNull { item ->
                item.title == spinnerBannerCustomId.selectedItem.toString()
            }
        /**
         * Turns the shown type text back into a type through getByType; it calls toString on the
         * selected item with no null check.
         */
        val facebookAdTypeSelected: FacebookNativeAdType
            get() = FacebookNativeAdType.getByType(spinnerFacebookAdType.selectedItem.toString())

        // Falls back to the first position when the item is not in the collection
        private fun <T> indexOfOrZero(collection: Collection<T?>, item: T?): Int {
            val index = collection.indexOf(item)
            // Example: a stored id missing from a three-item list gives indexOf -1, so the spinner
            // opens at position 0.
            return if (index == -1) 0 else index
        }

        /**
         * Setting a new adapter replaces both the old items and the old selection;
         * defaultSelection is then applied to the new items.
         */
        private fun setSpinnerItems(spinner: Spinner, items: List<String>, defaultSelection: Int) {
            spinner.adapter = createSpinnerAdapter(items)
            spinner.setSelection(defaultSelection)
        }

        /**
         * Fills the comments section in three steps: the common ids, the network derived from the
         * stored custom id, and that network's units. All three spinners start disabled; the
         * checked-change handler of each section's radio enables them.
         */
        private fun bindNativeCommentsSpinners(mopubData: DebugMopubManager) {
            val currentCommonNativeMopubId: MopubNamedId = mopubData.currentNativeCommentsCommonId
            val commonMopubIdsNamed = mopubData.nativeCommonIdsNamed
            val currentCommonIndex = indexOfOrZero(commonMopubIdsNamed, currentCommonNativeMopubId)
            setSpinnerItems(
                spinnerNativeCommentsCommonId,
                commonMopubIdsNamed.map { it.title },
                currentCommonIndex
            )
            spinnerNativeCommentsCommonId.isEnabled = false
            val networks = mopubData.nativeNetworks
            val currentCustomId = mopubData.currentNativeCommentsCustomId
            // The network is derived from the stored custom id rather than stored on its own, so
            // on load the unit list always belongs to the network of that id.
            lastSelectedNativeCommentsNetwork = MopubNetworkWithUnits.getNetworkByAdUnitId(currentCustomId)
            // A network not found in nativeNetworks puts the network spinner at position 0, while
            // the unit spinner below still lists the derived network's units.
            val currentNetworkIndex = indexOfOrZero(
                networks, lastSelectedNativeCommentsNetwork
            )
            val customIdsNamed = lastSelectedNativeCommentsNetwork.adUnits
            val currentCustomIdIndex = indexOfOrZero(customIdsNamed, currentCustomId)
            setSpinnerItems(
                spinnerNativeCommentsNetwork,
                networks.map { it.networkName },
                currentNetworkIndex
            )
            spinnerNativeCommentsNetwork.isEnabled = false
            setSpinnerItems(
                spinnerNativeCommentsCustomId,
                customIdsNamed.map { it.title },
                currentCustomIdIndex
            )
            spinnerNativeCommentsCustomId.isEnabled = false
            // Must come after lastSelectedNativeCommentsNetwork is assigned above, because the
            // visibility check reads it.
            updateNativeCommentsFacebookVisibility()
            // Lists every FacebookNativeAdType by its value. The stored comments type picks the
            // position, falling back to 0 when it is absent.
            val facebookNativeTypes = FacebookNativeAdType.values().toList()
            val currentFacebookTypeIndex = indexOfOrZero(
                facebookNativeTypes, mopubData.facebookNativeCommentsAdType
            )
            setSpinnerItems(
                spinnerCommentsFacebookAdType,
                facebookNativeTypes.map { it.value },
                currentFacebookTypeIndex
            )
        }

        /**
         * Compares with ===, so the custom radio is checked only when the current id is the very
         * instance stored as the custom id. Every other case checks the common radio, including a
         * custom id that is equal in content but a separate object.
         */
        private fun checkCurrentIds(mopubData: DebugMopubManager) {
            val currentBannerId: MopubNamedId = mopubData.currentBannerId
            if (currentBannerId === mopubData.currentBannerCommonId) {
                bannerIdsGroup.check(R.id.bannerCommon)
            } else if (currentBannerId === mopubData.currentBannerCustomId) {
                bannerIdsGroup.check(R.id.bannerCustom)
            } else {
                bannerIdsGroup.check(R.id.bannerCommon)
            }
            val nativeMopubId: MopubNamedId = mopubData.currentNativeId
            if (nativeMopubId === mopubData.currentNativeCommonId) {
                nativeIdsGroup.check(R.id.nativeCommon)
            } else if (nativeMopubId === mopubData.currentNativeCustomId) {
                nativeIdsGroup.check(R.id.nativeCustom)
            } else {
                nativeIdsGroup.check(R.id.nativeCommon)
            }
            val nativeCommentsMopubId: MopubNamedId = mopubData.currentNativeCommentsId
            if (nativeCommentsMopubId === mopubData.currentNativeCommentsCommonId) {
                nativeCommentsIdsGroup.check(R.id.nativeCommentsCommon)
            } else if (nativeCommentsMopubId === mopubData.currentNativeCommentsCustomId) {
                nativeCommentsIdsGroup.check(R.id.nativeCommentsCustom)
            } else {
                nativeCommentsIdsGroup.check(R.id.nativeCommentsCommon)
            }
        }

        /**
         * Fills the banner spinners and then, in the same pass, the native section's spinners and
         * its type spinner. bindAllSpinners relies on this, since it has no separate native step.
         */
        private fun bindBannerSpinners(mopubData: DebugMopubManager) {
            val currentCommonBannerMopubId: MopubNamedId = mopubData.currentBannerCommonId
            val commonBannerMopubIdsNamed = mopubData.bannerCommonIdsNamed
            val currentCommonBannerIndex = indexOfOrZero(commonBannerMopubIdsNamed, currentCommonBannerMopubId)
            setSpinnerItems(
                spinnerBannerCommonId,
                commonBannerMopubIdsNamed.map { it.title },
                currentCommonBannerIndex
            )
            spinnerBannerCommonId.isEnabled = false

            val bannerNetworks = mopubData.bannerNetworks
            val currentBannerCustomId = mopubData.currentBannerCustomId
            // As in the other sections, the banner network comes from the stored custom id. The
            // unit spinner then opens at that id's position, or 0 if it is missing.
            lastSelectedBannerNetwork = MopubNetworkWithUnits.getNetworkByAdUnitId(currentBannerCustomId)
            val currentBannerNetworkIndex = indexOfOrZero(bannerNetworks, lastSelectedBannerNetwork)
            val bannerCustomIdsNamed = lastSelectedBannerNetwork.adUnits
            val currentBannerCustomIndex = indexOfOrZero(bannerCustomIdsNamed, currentBannerCustomId)
            setSpinnerItems(
                spinnerBannerNetwork,
                bannerNetworks.map { it.networkName },
                currentBannerNetworkIndex
            )
            spinnerBannerNetwork.isEnabled = false
            setSpinnerItems(
                spinnerBannerCustomId,
                bannerCustomIdsNamed.map { it.title },
                currentBannerCustomIndex
            )
            spinnerBannerCustomId.isEnabled = false

            // From here on the method fills the native section, not the banner one.
            val currentCommonNativeMopubId: MopubNamedId = mopubData.currentNativeCommonId
            val commonMopubIdsNamed = mopubData.nativeCommonIdsNamed
            val currentCommonNativeIndex = indexOfOrZero(commonMopubIdsNamed, currentCommonNativeMopubId)
            setSpinnerItems(
                spinnerNativeCommonId,
                commonMopubIdsNamed.map { it.title },
                currentCommonNativeIndex
            )
            spinnerNativeCommonId.isEnabled = false
            val networks = mopubData.nativeNetworks
            val currentCustomId = mopubData.currentNativeCustomId
            lastSelectedNativeNetwork = MopubNetworkWithUnits.getNetworkByAdUnitId(currentCustomId)
            val currentNetworkIndex = indexOfOrZero(
                networks, lastSelectedNativeNetwork
            )
            val customIdsNamed = lastSelectedNativeNetwork.adUnits
            val currentCustomIdIndex = indexOfOrZero(customIdsNamed, currentCustomId)
            setSpinnerItems(
                spinnerNativeNetwork,
                networks.map { it.networkName },
                currentNetworkIndex
            )
            spinnerNativeNetwork.isEnabled = false
            setSpinnerItems(
                spinnerNativeCustomId,
                customIdsNamed.map { it.title },
                currentCustomIdIndex
            )
            spinnerNativeCustomId.isEnabled = false
            // Reads lastSelectedNativeNetwork, so it must run after that field is assigned above.
            updateNativeFacebookVisibility()
            val facebookNativeTypes = FacebookNativeAdType.values().toList()
            val currentFacebookTypeIndex = indexOfOrZero(
                facebookNativeTypes, mopubData.facebookNativeAdType
            )
            setSpinnerItems(
                spinnerFacebookAdType,
                facebookNativeTypes.map { it.value },
                currentFacebookTypeIndex
            )
            view
        }

        /**
         * Spinners are filled before the radios are checked, because checking may fire the
         * checked-change handlers, which read the spinners' selected items.
         */
        private fun bindAllSpinners(mopubData: DebugMopubManager) {
            bindBannerSpinners(mopubData)
            bindNativeCommentsSpinners(mopubData)
            checkCurrentIds(mopubData)
        }

        /**
         * Shares nativeCommonIdsNamed with the native section. first() throws if the shown title
         * is not in that list.
         */
        val nativeCommentsCommonSelected: MopubNamedId
            get() = debugMopubManager.nativeCommonIdsNamed.first { item ->
                item.title == spinnerNativeCommentsCommonId.selectedItem.toString()
            }
        /**
         * Null when the shown title is not a unit of the tracked comments network; its callers
         * dereference it with !!.
         */
        val nativeCommentsCustomSelected: MopubNamedId?
            get() = lastSelectedNativeCommentsNetwork.adUnits.firstOrNull { item ->
                item.title == spinnerNativeCommentsCustomId.selectedItem.toString()
            }
        /**
         * Unlike facebookAdTypeSelected, it does not fail on a spinner with no selection; it
         * passes an empty text to getByType instead.
         */
        val facebookCommentsAdTypeSelected: FacebookNativeAdType
            get() = FacebookNativeAdType.getByType(spinnerCommentsFacebookAdType.selectedItem?.toString() ?: "")

        /**
         * Shows the comments type spinner and its title only while the tracked comments network is
         * FACEBOOK_NATIVE.
         */
        private fun updateNativeCommentsFacebookVisibility() {
            val visible = lastSelectedNativeCommentsNetwork == MopubNetworkWithUnits.FACEBOOK_NATIVE
            ViewUtils.setViewsVisibility(
                visible,
                spinnerCommentsFacebookAdType, facebookCommentsAdTypeTitle
            )
        }

        /**
         * Same rule for the native section, keyed on lastSelectedNativeNetwork.
         */
        private fun updateNativeFacebookVisibility() {
            val visible = lastSelectedNativeNetwork == MopubNetworkWithUnits.FACEBOOK_NATIVE
            ViewUtils.setViewsVisibility(visible, spinnerFacebookAdType, facebookAdTypeTitle)
        }

        /**
         * Finds the network by the network spinner's shown name. The !! throws if no banner
         * network has that name. The banner section has no type spinner, so nothing else is
         * toggled here.
         */
        private fun updateLastSelectedBannerNetwork() {
            lastSelectedBannerNetwork =
                debugMopubManager.bannerNetworks.firstOrNull { network ->
                    network.networkName == spinnerBannerNetwork.selectedItem.toString()
                }!!
        }

        /**
         * Same lookup in nativeNetworks. It then refreshes the comments type visibility, because
         * the new network may or may not be FACEBOOK_NATIVE.
         */
        private fun updateLastSelectedNativeCommentsNetwork() {
            lastSelectedNativeCommentsNetwork =
                debugMopubManager.nativeNetworks.firstOrNull { network ->
                    network.networkName == spinnerNativeCommentsNetwork.selectedItem.toString()
                }!!
            updateNativeCommentsFacebookVisibility()
        }

        private fun updateLastSelectedNativeNetwork() {
            lastSelectedNativeNetwork =
                debugMopubManager.nativeNetworks.firstOrNull { network ->
                    network.networkName == spinnerNativeNetwork.selectedItem.toString()
                }!!
            updateNativeFacebookVisibility()
        }

        /**
         * Keeps the old network's units, switches the tracked network, then resolves the shown
         * custom title against the new network. Example: moving from network A to network B, where
         * B lacks the shown title, gives null. contains(null) is then false, so the custom spinner
         * is refilled with B's units at position 0. If the title resolves to a unit that is also
         * in A's list, the spinner is left as it is.
         */
        @OnItemSelected(R.id.bannerNetworkSpinner)
        protected fun onBannerNetworkSelected() {
            val oldCustomIds = lastSelectedBannerNetwork.adUnits
            updateLastSelectedBannerNetwork()
            if (!oldCustomIds.contains(bannerCustomSelected)) {
                val newCustomIdsNamed =
                    lastSelectedBannerNetwork.adUnits
                setSpinnerItems(
                    spinnerBannerCustomId,
                    newCustomIdsNamed.map { it.title },
                    0
                )
            }
        }

        /**
         * Same flow for the native section. The update call also refreshes the native type
         * spinner's visibility.
         */
        @OnItemSelected(R.id.nativeNetworkSpinner)
        protected fun onNativeNetworkSelected() {
            val oldCustomIds = lastSelectedNativeNetwork.adUnits
            updateLastSelectedNativeNetwork()
            if (!oldCustomIds.contains(nativeCustomSelected)) {
                val newCustomIdsNamed =
                    lastSelectedNativeNetwork.adUnits
                setSpinnerItems(
                    spinnerNativeCustomId,
                    newCustomIdsNamed.map { it.title },
                    0
                )
            }
        }

        /**
         * Maps the native common spinner's title back to its id. first() throws if no entry has
         * that title.
         */
        val nativeCommonSelected: MopubNamedId
            get() = debugMopubManager.nativeCommonIdsNamed.first { item ->
                item.title == spinnerNativeCommonId.selectedItem.toString()
            }
        /**
         * Resolved only against lastSelectedNativeNetwork. Null while the shown title belongs to
         * another network.
         */
        val nativeCustomSelected: MopubNamedId?
            get() = lastSelectedNativeNetwork.adUnits.firstOrNull { item ->
                item.title == spinnerNativeCustomId.selectedItem.toString()
            }

        /**
         * Same flow for the comments section: a title the new network cannot resolve refills the
         * comments unit spinner at position 0.
         */
        @OnItemSelected(R.id.nativeCommentsNetworkSpinner)
        protected fun onNativeCommentsNetworkSelected() {
            val oldCustomIds = lastSelectedNativeCommentsNetwork.adUnits
            updateLastSelectedNativeCommentsNetwork()
            if (!oldCustomIds.contains(nativeCommentsCustomSelected)) {
                val newCustomIdsNamed =
                    lastSelectedNativeCommentsNetwork.adUnits
                setSpinnerItems(
                    spinnerNativeCommentsCustomId,
                    newCustomIdsNamed.map { it.title },
                    0
                )
            }
        }

        /**
         * beginDelayedTransition is called before the visibility change, so the block's appearance
         * or removal is animated across parentGroup.
         */
        @OnClick(R.id.adIdsSwitcher)
        protected fun onAdIdsOverrideClick() {
            TransitionManager.beginDelayedTransition(parentGroup)
            adIdsSwitcher.toggleSwitch()
            // The block's visibility follows the switch state just toggled. The flag reaches
            // DebugMopubManager only when save runs.
            ViewUtils.setViewVisibility(adIdsBlock, adIdsSwitcher.switchState)
        }

        /**
         * Checking this radio enables the common spinner and reports its current id right away.
         * Unchecking only disables the spinner and reports nothing.
         */
        @OnCheckedChanged(R.id.bannerCommon)
        protected fun onBannerCommonChecked(isChecked: Boolean) {
            spinnerBannerCommonId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCommonSelected)
            }
        }

        /**
         * Reports a new common pick only while the common radio is checked, so browsing the
         * inactive option sends nothing.
         */
        @OnItemSelected(R.id.bannerIdCommonSpinner)
        protected fun onBannerCommonItemSelected() {
            if (bannerIdsGroup.checkedRadioButtonId == R.id.bannerCommon) {
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCommonSelected)
            }
        }

        /**
         * Toggles both the network and unit spinners. The !! below throws if the shown unit title
         * does not resolve in the tracked network.
         */
        @OnCheckedChanged(R.id.bannerCustom)
        protected fun onBannerCustomChecked(isChecked: Boolean) {
            spinnerBannerNetwork.isEnabled = isChecked
            spinnerBannerCustomId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCustomSelected!!)
            }
        }

        /**
         * Like the common variant, it reports only while the custom radio is checked.
         */
        @OnItemSelected(R.id.bannerIdCustomSpinner)
        protected fun onBannerCustomItemSelected() {
            if (bannerIdsGroup.checkedRadioButtonId == R.id.bannerCustom) {
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCustomSelected!!)
            }
        }

        /**
         * Same pairing for the native section: the spinner is enabled while its radio is checked,
         * and a new check reports the id.
         */
        @OnCheckedChanged(R.id.nativeCommon)
        protected fun onNativeCommonChecked(isChecked: Boolean) {
            spinnerNativeCommonId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCommonSelected)
            }
        }

        @OnItemSelected(R.id.nativeIdCommonSpinner)
        protected fun onNativeCommonItemSelected() {
            if (nativeIdsGroup.checkedRadioButtonId == R.id.nativeCommon) {
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCommonSelected)
            }
        }

        /**
         * Enables the native network and unit spinners together. Reporting needs the shown unit to
         * resolve, or the !! throws.
         */
        @OnCheckedChanged(R.id.nativeCustom)
        protected fun onNativeCustomChecked(isChecked: Boolean) {
            spinnerNativeNetwork.isEnabled = isChecked
            spinnerNativeCustomId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCustomSelected!!)
            }
        }

        /**
         * Silent unless the native custom radio is checked.
         */
        @OnItemSelected(R.id.nativeIdCustomSpinner)
        protected fun onNativeCustomItemSelected() {
            if (nativeIdsGroup.checkedRadioButtonId == R.id.nativeCustom) {
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCustomSelected!!)
            }
        }

        @OnItemSelected(R.id.facebookAdTypeSpinner)
        protected fun onFacebookSpinnerSelected() {
            // Reports every type pick, whichever native radio is checked, tagged with a fixed key
            // string; the comments variant passes a different key.
            adsIdChoiceNotifier.notifyFacebookTypeChanged("bidding_native_facebook_android", facebookAdTypeSelected)
        }

        /**
         * Comments counterpart of the native common handler. The id is resolved through
         * nativeCommonIdsNamed.
         */
        @OnCheckedChanged(R.id.nativeCommentsCommon)
        protected fun onNativeCommentsCommonChecked(isChecked: Boolean) {
            spinnerNativeCommentsCommonId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCommonSelected)
            }
        }

        @OnItemSelected(R.id.nativeCommentsIdCommonSpinner)
        protected fun onNativeCommentsCommonItemSelected() {
            if (nativeCommentsIdsGroup.checkedRadioButtonId == R.id.nativeCommentsCommon) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCommonSelected)
            }
        }

        /**
         * Enables the comments network and unit spinners together. The !! throws if the shown unit
         * is not in the tracked comments network.
         */
        @OnCheckedChanged(R.id.nativeCommentsCustom)
        protected fun onNativeCommentsCustomChecked(isChecked: Boolean) {
            spinnerNativeCommentsNetwork.isEnabled = isChecked
            spinnerNativeCommentsCustomId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCustomSelected!!)
            }
        }

        /**
         * Silent unless the comments custom radio is checked.
         */
        @OnItemSelected(R.id.nativeCommentsIdCustomSpinner)
        protected fun onNativeCommentsCustomItemSelected() {
            if (nativeCommentsIdsGroup.checkedRadioButtonId == R.id.nativeCommentsCustom) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCustomSelected!!)
            }
        }

        @OnItemSelected(R.id.facebookCommentsAdTypeSpinner)
        protected fun onFacebookCommentsSpinnerSelected() {
            // Reports every comments type pick with its own fixed key string and the type read
            // from the spinner.
            adsIdChoiceNotifier.notifyFacebookTypeChanged(
                "bidding_native_comments_facebook_android",
                facebookCommentsAdTypeSelected
            )
        }

        /**
         * isDisabled locks the switch itself. The switch shows on only when the panel is not
         * disabled and the stored override flag is on. Examples: (false, flag on) gives the switch
         * on, clickable, block shown; (true, any flag) gives it off, not clickable, block hidden;
         * (false, flag off) gives it off but clickable. Each emission sets the switch from the
         * stored flag, replacing any unsaved toggle.
         */
        fun updateEnableState(isDisabled: Boolean) {
            val disabled = isDisabled || !debugMopubManager.isAdIdsOverrideEnable
            adIdsSwitcher.setSwitcherState(!disabled)
            adIdsSwitcher.isEnabled = !isDisabled
            // Visibility follows the switch state set two lines above.
            ViewUtils.setViewVisibility(adIdsBlock, adIdsSwitcher.switchState)
        }
    }
}
