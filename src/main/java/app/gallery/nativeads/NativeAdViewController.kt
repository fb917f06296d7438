/*
 * Shows up to two native ads in one gallery item and keeps both in step with the item's lifecycle.
 * attachView reads the positions from arguments under the same key strings that
 * LegacyNativeAdViewController.newArgs writes. It has the placer place an ad pair bound through
 * the card binder, assigns layout types and placements, attaches report menus, and wires the
 * wrapper's tap and long-press. Every later callback fetches the pair again through
 * getAdPair(adPosition) and forwards select or deselect to whichever ads are present. The selected
 * flag changes only when a first ad exists, and onResume drops all view references and resets
 * positions, so attachView must run again.
 */
package app.gallery.nativeads

import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import ads.banner.report.NativeAdScreenshotReporter
import ads.banner.report.NativeAdViewReportProvider
import ads.config2.AdTouchHandler
import ads.config2.NativeDesignBordersCriterion
import ads.nativead.NativeAdAdapter
import app.analytics.InnerAnalyticsProviders
import app.assertion.SoftAssert
import app.experiments2.ExperimentsGate
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import app.itemstate.GalleryActionDispatcher
import javax.inject.Provider
import com.americasbestpics.R
import events.intent.IntentListenerRegistry
import gallery.layout.ItemsLayoutProvider
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery_new.GalleryAnalyticsAdapter
import mobi.garlavel.gallery_new.NewGalleryFragment
import nativeads.placer.AdsAdapterListener
import sheet.state.ViewCardBinder
import mobi.garlavel.gallery.ux.GalleryUXStateController

class NativeAdViewController(
    galleryViewItemEventListener: GalleryLoaderBridge?,
    private val galleryUXStateController: GalleryUXStateController,
    galleryFragment: NewGalleryFragment?,
    activity: FragmentActivity?,
    private val nativeAdProvider: ViewCardBinder,
    private val watchdogNativeAdManager: AdTouchHandler,
    private val nativeAdViewReportProvider: NativeAdViewReportProvider,
    private val nativeAdReportController: Provider<NativeAdScreenshotReporter>,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    private val galleryTrackingValueProvider: GalleryAnalyticsAdapter,
    private val innerAnalytic: InnerAnalyticsProviders,
    private val itemTouchManager: GalleryActionDispatcher,
    private val nativeAdsPlacer: AdsAdapterListener<GalleryAdapterItem>,
    private val fullScreenNativeConfig: Provider<ExperimentsGate>,
    designBordersCriterion: NativeDesignBordersCriterion
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Both containers are handed to the touch handler on each visibility change and are null
     * outside attachView to onResume.
     */
    private var primaryAdContainer: ViewGroup? = null
    private var secondaryAdContainer: ViewGroup? = null
    private var nativeAdWrapper: View? = null
    private var topBorderView: View? = null
    private var bottomBorderView: View? = null

    private var adPosition = 0
    private var adapterPosition = 0
    /**
     * Starts at -1 so that the first visible ad, even at position 0, is tracked. Example: becoming
     * visible at position 2 tracks and stores 2, then position 1 or 2 tracks nothing, and position
     * 5 tracks again. onResume does not reset it.
     */
    private var lastReportedPosition = -1

    /**
     * Changes only when the pair has a first ad, yet it gates visibility forwarding for both ads
     * through notifyAdVisibilityChanged.
     */
    private var selected = false
    private var uxStateActive = false
    private val bordersEnabled: Boolean = designBordersCriterion.isEnabled

    override fun getLayoutId(): Int {
        return itemsLayoutProvider.newNativeAdLayout
    }

    /**
     * The second ad is selected even when there is no first ad, but the selected flag is set only
     * when a first ad exists.
     */
    override fun stop() {
        super.stop()
        val nativeAdDouble = nativeAdsPlacer.getAdPair(adPosition)
        val firstAd = nativeAdDouble.first
        val secondAd = nativeAdDouble.second
        if (firstAd != null) {
            selected = true
            firstAd.onNativeAdSelected()
        }
        if (secondAd != null) {
            secondAd.onNativeAdSelected()
        }
    }

    override fun onResume() {
        nativeAdViewReportProvider.clearView()
        if (uxStateActive) {
            galleryUXStateController.clearUxState()
        }
        adPosition = 0
        adapterPosition = 0
        nativeAdWrapper?.setOnClickListener(null)
        nativeAdWrapper?.setOnLongClickListener(null)
        nativeAdWrapper = null
        primaryAdContainer = null
        secondaryAdContainer = null
        topBorderView = null
        bottomBorderView = null
        super.onResume()
    }

    override fun attachView(view: View) {
        primaryAdContainer = view.findViewById(R.id.primaryNativeAdContainer)
        secondaryAdContainer = view.findViewById(R.id.secondaryNativeAdContainer)
        topBorderView = view.findViewById(R.id.viewTopBorder)
        bottomBorderView = view.findViewById(R.id.viewBottomBorder)

        // args!! throws without arguments, and a missing key reads as 0; both values must be set
        // before configureAdPlacement uses them.
        adPosition = args!!.getInt(AD_POSITION_KEY)
        adapterPosition = args!!.getInt(ADAPTER_POSITION_KEY)

        // Ads are placed and the report menus attached before super.attachView; the report
        // provider then receives getView(), and the !! throws if the base class exposes no view.
        configureAdPlacement(view)
        attachReportMenus(view)

        super.attachView(view)

        nativeAdViewReportProvider.attachView(getView()!!)
        nativeAdWrapper = view.findViewById(R.id.nativeAdWrapper)
        // The safe calls mean that a layout without nativeAdWrapper gets no tap or long-press
        // handling instead of a crash.
        nativeAdWrapper?.setOnClickListener { itemTouchManager.performDefaultTap(galleryItemId) }
        nativeAdWrapper?.setOnLongClickListener {
            itemTouchManager.openContentShare(galleryItemId)
            true
        }
        topBorderView?.visibility = if (bordersEnabled) View.VISIBLE else View.GONE
        bottomBorderView?.visibility = if (bordersEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Both present ads are deselected regardless of the flag, while selected is cleared only when
     * a first ad exists; the base pause runs last.
     */
    override fun pause() {
        val nativeAdDouble = nativeAdsPlacer.getAdPair(adPosition)
        val firstAd = nativeAdDouble.first
        val secondAd = nativeAdDouble.second
        if (firstAd != null) {
            selected = false
        }
        firstAd?.onNativeAdDeselected()
        secondAd?.onNativeAdDeselected()
        super.pause()
    }

    /**
     * Fullscreen deselects every present ad and leaving it selects them again; the selected flag
     * is left as it was.
     */
    override fun setFullscreen(isFullscreen: Boolean) {
        super.setFullscreen(isFullscreen)
        val nativeAdDouble = nativeAdsPlacer.getAdPair(adPosition)
        val firstAd = nativeAdDouble.first
        val secondAd = nativeAdDouble.second
        if (isFullscreen) {
            firstAd?.onNativeAdDeselected()
            secondAd?.onNativeAdDeselected()
        } else {
            firstAd?.onNativeAdSelected()
            secondAd?.onNativeAdSelected()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (!isReady) {
            SoftAssert.fail("Call NativeAdViewController.onAppearedChanged when the controller is detached")
            return
        }

        val nativeAdDouble = nativeAdsPlacer.getAdPair(adPosition)
        val firstAd = nativeAdDouble.first
        val secondAd = nativeAdDouble.second
        notifyAdVisibilityChanged(isVisible, firstAd)
        notifyAdVisibilityChanged(isVisible, secondAd)

        if (isVisible) {
            // Touch handling is toggled for both containers even when the pair holds only one ad
            // or none.
            watchdogNativeAdManager.enableTouchHandling(primaryAdContainer)
            watchdogNativeAdManager.enableTouchHandling(secondaryAdContainer)
            // the category is tracked only once per newly reached ad position
            if (lastReportedPosition < adPosition) {
                lastReportedPosition = adPosition
                innerAnalytic.eventsTracker.trackCategory(galleryTrackingValueProvider.category)
            }
            IntentListenerRegistry.enableGuard()
        } else {
            watchdogNativeAdManager.disableTouchHandling(primaryAdContainer)
            watchdogNativeAdManager.disableTouchHandling(secondaryAdContainer)
            IntentListenerRegistry.disableGuard()
        }
    }

    /**
     * After placing the pair, the method reads it back to label each ad. Example: with both ads
     * present, the first gets "first" and the second "second". With only a first ad, it gets
     * "full_screen" when the gate flag is on and "default" otherwise. With only a second ad, that
     * ad gets "second". The gate is read from its provider only in the single-first-ad case. Any
     * ad without a custom placement gets placement "default".
     */
    private fun configureAdPlacement(view: View) {
        nativeAdsPlacer.placeAdPair(
            nativeAdProvider.bindCard(view),
            adapterPosition,
            adPosition,
            false
        )

        val nativeAdDouble = nativeAdsPlacer.getAdPair(adPosition)
        val firstAd = nativeAdDouble.first
        val secondAd = nativeAdDouble.second
        if (firstAd != null) {
            val layoutType = when {
                secondAd != null -> VALUE_FIRST
                fullScreenNativeConfig.get().isFlagOn() -> VALUE_FULL_SCREEN_PLACEMENT
                else -> VALUE_DEFAULT_PLACEMENT
            }
            firstAd.layoutType = layoutType
            if (!firstAd.hasCustomPlacement()) {
                firstAd.adPlacement = VALUE_DEFAULT_PLACEMENT
            }
        }
        if (secondAd != null) {
            secondAd.layoutType = VALUE_SECOND
            if (!secondAd.hasCustomPlacement()) {
                secondAd.adPlacement = VALUE_DEFAULT_PLACEMENT
            }
        }
    }

    /**
     * The second menu is attached only when the first container's report icon exists. In that
     * case, the !! throws if no view carries the secondary tag, while a secondary container
     * without an icon is skipped.
     */
    private fun attachReportMenus(adView: View) {
        val primaryAdContainer = adView.findViewWithTag<View>(PRIMARY_AD_CONTAINER_TAG)
        val report = primaryAdContainer?.findViewById<View>(R.id.ivReportIcon)
        if (report != null) {
            showReportMenu(report)
            val secondReport = adView.findViewWithTag<View>(SECONDARY_AD_CONTAINER_TAG)!!
                .findViewById<View>(R.id.ivReportIcon)
            if (secondReport != null) {
                showReportMenu(secondReport)
            }
        }
    }

    /**
     * Each icon gets its own popup; any menu item triggers a report, and the reporter is taken
     * from the provider on each click.
     */
    private fun showReportMenu(reportView: View) {
        val popupMenu = PopupMenu(context, reportView)
        popupMenu.inflate(R.menu.menu_native_ads_actions)
        popupMenu.setOnMenuItemClickListener {
            nativeAdReportController.get().report()
            true
        }
        reportView.setOnClickListener { popupMenu.show() }
    }

    /**
     * Outcomes: selected and visible selects the ad, selected and hidden deselects it, and when
     * selected is false or the ad is null nothing is sent.
     */
    private fun notifyAdVisibilityChanged(isVisible: Boolean, customEventNative: NativeAdAdapter?) {
        if (customEventNative != null) {
            if (selected && isVisible) {
                customEventNative.onNativeAdSelected()
            } else if (selected) {
                customEventNative.onNativeAdDeselected()
            }
        }
    }

    companion object {
        private const val AD_POSITION_KEY = "AD_POSITION_KEY"
        private const val ADAPTER_POSITION_KEY = "ADAPTER_POSITION_KEY"
        private const val VALUE_FIRST = "first"
        private const val VALUE_DEFAULT_PLACEMENT = "default"
        private const val VALUE_FULL_SCREEN_PLACEMENT = "full_screen"
        private const val VALUE_SECOND = "second"
        /**
         * These are view tags matched with findViewWithTag, not resource ids, so the layout must
         * set them as tags.
         */
        private const val PRIMARY_AD_CONTAINER_TAG = "primaryNativeAdContainer"
        private const val SECONDARY_AD_CONTAINER_TAG = "secondaryNativeAdContainer"
    }

}
