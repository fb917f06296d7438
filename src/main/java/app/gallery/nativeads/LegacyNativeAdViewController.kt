/*
 * Binds a single native ad into a gallery item view and keeps the ad's selected state in step with
 * the item's lifecycle. attachView reads the ad and adapter positions from the arguments built by
 * newArgs. It wires tap and long-press to the action dispatcher, hands the provided ad view to the
 * placer, and sets up the report menu and borders. stop, pause, setFullscreen and
 * onVisibilityChanged each look the ad up again by adPosition through nativeAdsPlacer and forward
 * select or deselect calls to it. onResume drops the view references and resets both positions to
 * 0, so attachView must run again before lookups reach the intended ad.
 */
package app.gallery.nativeads

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import ads.banner.report.NativeAdScreenshotReporter
import ads.banner.report.NativeAdViewReportProvider
import ads.config2.AdTouchHandler
import ads.config2.NativeDesignBordersCriterion
import ads.nativead.NativeAdAdapter
import app.assertion.SoftAssert
import app.experiments2.ExperimentsGate
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import app.itemstate.GalleryActionDispatcher
import app.bundle.BundleBuilder
import co.`milavia`.bricks.utils.bundle.createBundle
import app.ui.layout.TextLayoutUtils
import javax.inject.Provider
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import com.americasbestpics.R
import events.intent.IntentListenerRegistry
import gallery.layout.ItemsLayoutProvider
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery_new.NewGalleryFragment
import nativeads.placer.AdsAdapterListener
import mobi.garlavel.gallery.ux.GalleryUXStateController

class LegacyNativeAdViewController(
    galleryViewItemEventListener: GalleryLoaderBridge?,
    private val galleryUXStateController: GalleryUXStateController,
    galleryFragment: NewGalleryFragment?,
    activity: FragmentActivity?,
    private val nativeAdProvider: NativeAdProvider2,
    private val watchdogNativeAdManager: AdTouchHandler,
    private val nativeAdViewReportProvider: NativeAdViewReportProvider,
    private val nativeAdReportController: Provider<NativeAdScreenshotReporter>,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    private val itemTouchManager: GalleryActionDispatcher,
    private val nativeAdsPlacer: AdsAdapterListener<GalleryAdapterItem>,
    private val fullScreenNativeConfig: ExperimentsGate,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    designBordersCriterion: NativeDesignBordersCriterion
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Clickable root of the item; its listeners are set in attachView and removed in onResume
     * before the reference is dropped.
     */
    private var nativeAdWrapper: View? = null

    /**
     * Passed to the touch handler on every visibility change and to the title offset; it stays
     * null until attachView and again after onResume.
     */
    private var nativeAdContainer: ViewGroup? = null

    private var topBorderView: View? = null

    private var bottomBorderView: View? = null

    /**
     * Index used for every nativeAdsPlacer.getAdAt lookup in this class, read from
     * AD_POSITION_KEY; while it is 0 after onResume, lookups target the ad at position 0.
     */
    private var adPosition = 0

    private var adapterPosition = 0

    /**
     * Set true by stop and false by pause; onVisibilityChanged forwards select or deselect only
     * while it is true, so a visibility change after pause leaves the ad untouched.
     */
    private var selected = false

    private var uxStateActive = false
    /**
     * Read once at construction, so a later change to the criterion only affects controllers
     * created afterwards.
     */
    private val bordersEnabled: Boolean = designBordersCriterion.isEnabled

    override fun getLayoutId(): Int {
        return itemsLayoutProvider.legacyAdLayoutId
    }

    /**
     * The base stop runs first, then the ad is marked selected and notified; when the placer has
     * no ad at adPosition, selected keeps its previous value.
     */
    override fun stop() {
        super.stop()
        val nativeAdAdapter = nativeAdsPlacer.getAdAt(adPosition)
        if (nativeAdAdapter != null) {
            selected = true
            nativeAdAdapter.onNativeAdSelected()
        }
    }

    /**
     * Listeners are cleared before the wrapper reference is nulled, so the view no longer holds
     * lambdas that capture this controller.
     */
    override fun onResume() {
        nativeAdViewReportProvider.clearView()
        if (uxStateActive) {
            galleryUXStateController.clearUxState()
        }
        adPosition = 0
        adapterPosition = 0
        nativeAdWrapper?.setOnClickListener(null)
        nativeAdWrapper?.setOnLongClickListener(null)
        nativeAdContainer = null
        nativeAdWrapper = null
        topBorderView = null
        bottomBorderView = null
        super.onResume()
    }

    override fun attachView(view: View) {
        nativeAdContainer = view.findViewById(R.id.nativeAdContainer)
        nativeAdWrapper = view.findViewById(R.id.nativeAdWrapper)
        topBorderView = view.findViewById(R.id.viewTopBorder)
        bottomBorderView = view.findViewById(R.id.viewBottomBorder)
        // The !! throws if the layout from getLayoutId has no nativeAdWrapper view.
        nativeAdWrapper!!.setOnClickListener { itemTouchManager.performDefaultTap(galleryItemId) }
        nativeAdWrapper!!.setOnLongClickListener {
            itemTouchManager.openContentShare(galleryItemId)
            true
        }

        // Both positions are read before the placer calls below, which depend on them; args!!
        // throws when the controller has no arguments, and a missing key reads as 0.
        adPosition = args!!.getInt(AD_POSITION_KEY)
        adapterPosition = args!!.getInt(ADAPTER_POSITION_KEY)
        super.attachView(view)

        nativeAdViewReportProvider.attachView(view)
        // The layout type is set on the existing ad before the new holder is placed; if there is
        // no ad at adPosition yet, nothing is configured.
        applyLayoutType(nativeAdsPlacer.getAdAt(adPosition))
        nativeAdsPlacer.placeAd(
            nativeAdProvider.provideAdView(view),
            adapterPosition,
            adPosition,
            false
        )
        showReportMenu(view)
        TextLayoutUtils.applyTitleOffset(nativeAdContainer, getView(), 0, 0, null)
        // Status bar insets are applied only when the vertical feed criterion is eligible.
        if (horizontalFeedNewDesignCriterion.isEligible()) {
            Insetter.builder()
                .padding(
                    windowInsetTypesOf(
                        false,
                        false,
                        true,
                        false,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .applyToView(view)
        }
        topBorderView?.visibility = if (bordersEnabled) View.VISIBLE else View.GONE
        bottomBorderView?.visibility = if (bordersEnabled) View.VISIBLE else View.GONE
    }

    /**
     * The flag is cleared and the ad deselected before the base pause runs; with no ad at
     * adPosition only the base pause happens.
     */
    override fun pause() {
        val nativeAdAdapter = nativeAdsPlacer.getAdAt(adPosition)
        if (nativeAdAdapter != null) {
            selected = false
            nativeAdAdapter.onNativeAdDeselected()
        }
        super.pause()
    }

    /**
     * Entering fullscreen deselects the ad and leaving it selects it again, without touching the
     * selected flag; with no ad at adPosition the method returns after the base call.
     */
    override fun setFullscreen(isFullscreen: Boolean) {
        super.setFullscreen(isFullscreen)
        val nativeAdAdapter = nativeAdsPlacer.getAdAt(adPosition) ?: return
        if (isFullscreen) {
            nativeAdAdapter.onNativeAdDeselected()
        } else {
            nativeAdAdapter.onNativeAdSelected()
        }
    }

    /**
     * Outcomes: selected and visible selects the ad, selected and hidden deselects it, and not
     * selected sends nothing. Touch handling and the intent guard follow visibility even when
     * there is no ad. A call while not ready only raises a soft assertion and returns.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (!isReady) {
            SoftAssert.fail("Call NativeAdViewController.onAppearedChanged when the controller is detached")
            return
        }

        val nativeAdAdapter = nativeAdsPlacer.getAdAt(adPosition)
        if (nativeAdAdapter != null) {
            if (selected && isVisible) {
                nativeAdAdapter.onNativeAdSelected()
            } else if (selected) {
                nativeAdAdapter.onNativeAdDeselected()
            }
        }

        if (isVisible) {
            watchdogNativeAdManager.enableTouchHandling(nativeAdContainer)
            IntentListenerRegistry.enableGuard()
        } else {
            watchdogNativeAdManager.disableTouchHandling(nativeAdContainer)
            IntentListenerRegistry.disableGuard()
        }
    }

    /**
     * Returns without a menu when the layout has no report icon. Any item chosen in the menu
     * triggers a report, and the reporter is obtained from the provider on each click.
     */
    private fun showReportMenu(adView: View) {
        val reportIconView = adView.findViewById<View>(R.id.ivReportIcon) ?: return
        val popupMenu = PopupMenu(context, reportIconView)
        popupMenu.inflate(R.menu.menu_native_ads_actions)
        popupMenu.setOnMenuItemClickListener {
            nativeAdReportController.get().report()
            true
        }
        reportIconView.setOnClickListener { popupMenu.show() }
    }

    /**
     * Example: with the flag on, the ad gets layoutType "full_screen", otherwise "default".
     * adPlacement is overwritten with "default" only when the ad reports no custom placement.
     */
    private fun applyLayoutType(customEventNative: NativeAdAdapter?) {
        if (customEventNative == null) {
            return
        }
        val layoutType = if (fullScreenNativeConfig.isFlagOn()) VALUE_FULL_SCREEN_PLACEMENT else VALUE_DEFAULT_PLACEMENT
        customEventNative.layoutType = layoutType
        if (!customEventNative.hasCustomPlacement()) {
            customEventNative.adPlacement = VALUE_DEFAULT_PLACEMENT
        }
    }

    companion object {
        private const val AD_POSITION_KEY = "AD_POSITION_KEY"
        private const val ADAPTER_POSITION_KEY = "ADAPTER_POSITION_KEY"
        private const val VALUE_DEFAULT_PLACEMENT = "default"
        private const val VALUE_FULL_SCREEN_PLACEMENT = "full_screen"
        /**
         * Arguments must come from here for attachView to find both keys; for example, newArgs(3,
         * 7) stores 3 under AD_POSITION_KEY and 7 under ADAPTER_POSITION_KEY.
         */
        fun newArgs(originalAdPosition: Int, adapterPosition: Int): Bundle = createBundle {
            putPositionArgs(originalAdPosition, adapterPosition, this)
        }

        private fun putPositionArgs(
            originalAdPosition: Int,
            adapterPosition: Int,
            bundle: BundleBuilder
        ) {
            bundle.withInt(AD_POSITION_KEY, originalAdPosition)
            bundle.withInt(ADAPTER_POSITION_KEY, adapterPosition)
        }
    }
}
