/*
 * Shows two native ads on one gallery page. On attach it reads the ad and adapter positions from
 * the arguments and binds the ad holder through the ads placer. It then labels each ad's layout
 * type and placement, wires the report menus and forwards taps to the item touch manager. Page
 * selection, freezing and appearance all pass selected or deselected signals to both ads through
 * getCustomEventNatives(adPosition). Appearance also tells the watchdog about both containers,
 * tracks a view event once per new furthest position, and suspends or resumes IntentsMonitor.
 */
package mobi.garlavel.gallery_new.items.controllers.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.os.IntentsMonitor
import com.common.interfaces.ICustomEventNative
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.WatchdogNativeAdManager
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import mobi.garlavel.ads.report.NativeAdReportController
import mobi.garlavel.ads.report.NativeAdViewReportProvider
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider
import mobi.garlavel.gallery_new.items.touch.ItemTouchManager
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider

class DoubleNativeAdViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener?,
    private val galleryUXStateController: GalleryUXStateController,
    galleryFragment: NewGalleryFragment?,
    activity: FragmentActivity?,
    private val nativeAdProvider: DoubleNativeAdHolderProvider,
    private val watchdogNativeAdManager: WatchdogNativeAdManager,
    private val nativeAdViewReportProvider: NativeAdViewReportProvider,
    private val nativeAdReportController: Lazy<NativeAdReportController>,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    private val galleryTrackingValueProvider: NewGalleryTrackingValueProvider,
    private val innerAnalytic: InnerAnalytic,
    private val itemTouchManager: ItemTouchManager,
    private val nativeAdsPlacer: NativeAdsPlacer<GalleryAdapterItem>,
    private val fullScreenNativeConfig: Lazy<FullScreenNativeConfig>
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    //region Fields
    private var isFrozen = false
    /**
     * Read by updateAdSelection and setFrozen to decide whether ads may be reselected.
     */
    private var isPageSelected = false

    /**
     * adPosition identifies the ad pair in nativeAdsPlacer. Both positions come from the arguments
     * on attach and are reset to 0 on detach.
     */
    private var adPosition = 0
    private var adapterPosition = 0

    private var nativeAdWrapper: View? = null

    private var primaryContainer: ViewGroup? = null
    private var secondaryContainer: ViewGroup? = null

    /**
     * Starting at -1 lets the first appearance at adPosition 0 pass the less-than check and be
     * tracked.
     */
    private var lastShownPosition = -1
    //endregion Fields

    private fun bindAdViews(view: View) {
        nativeAdsPlacer.bindDoubleNativeAd(
            nativeAdProvider.getNativeAdHolderByView(view),
            adapterPosition,
            adPosition,
            false
        )

        // Either ad of the pair can be null, and each is handled separately.
        val (first, second) = nativeAdsPlacer.getCustomEventNatives(adPosition)

        first?.let {
            // With a second ad present, the first is labelled "first". A lone ad becomes
            // "full_screen" when that config is enabled, and "default" otherwise. For example,
            // second null with fullscreen enabled gives "full_screen".
            it.layoutType = when {
                second != null -> "first"
                fullScreenNativeConfig.get().isFullscreenNativeEnabled -> "full_screen"
                else -> "default"
            }
            // Placement falls back to "default" only when the ad has no custom placement of its
            // own.
            if (!it.hasCustomPlacement()) {
                it.adPlacement = "default"
            }
        }

        second?.let {
            it.layoutType = "second"
            if (!it.hasCustomPlacement()) {
                it.adPlacement = "default"
            }
        }
    }

    private fun attachReportMenu(reportView: View) {
        // Tapping the icon shows the menu; any item opens the report flow through the lazily
        // obtained controller, and returning true consumes the click.
        val menu = PopupMenu(context2, reportView)
        menu.inflate(R.menu.menu_native_ads_actions)
        menu.setOnMenuItemClickListener {
            nativeAdReportController.get().goToReport()
            true
        }
        reportView.setOnClickListener {
            menu.show()
        }
    }

    //region Native ad
    private fun updateAdSelection(visible: Boolean, customEventNative: ICustomEventNative?) {
        // A null ad is skipped.
        if (customEventNative == null) return

        // Nothing is called while the page is not selected. If the page is selected, appearing
        // selects the ad and disappearing deselects it.
        when {
            isPageSelected && visible -> customEventNative.onNativeAdSelected()
            isPageSelected -> customEventNative.onNativeAdDeselected()
        }
    }

    private fun setupReportIcons(adView: View) {
        // The primary container is found by tag; if it or its icon is missing, the method returns
        // before the secondary container is wired.
        adView.findViewWithTag<View>("primaryNativeAdContainer")
            ?.findViewById<View>(R.id.ivReportIcon)
            ?.also { iconView -> attachReportMenu(iconView) }
            ?: return

        // The secondary container gets the same report menu wiring.
        adView.findViewWithTag<View>("secondaryNativeAdContainer")
            .findViewById<View>(R.id.ivReportIcon)
            ?.also { iconView -> attachReportMenu(iconView) }
            ?: return
    }
    //endregion Native ad

    //region BaseController
    override fun getLayoutId(): Int {
        return itemsLayoutProvider.getDoubleNativeAdLayout()
    }

    override fun attach(view: View) {
        // The containers are kept so onAppearedChanged can report them to the watchdog.
        primaryContainer = view.findViewById(R.id.primaryNativeAdContainer)
        secondaryContainer = view.findViewById(R.id.secondaryNativeAdContainer)
        // requireNotNull throws IllegalArgumentException when no arguments were supplied.
        val args = requireNotNull(args)

        adPosition = args.getInt("AD_POSITION_KEY")
        adapterPosition = args.getInt("ADAPTER_POSITION_KEY")
        // Ads are bound and report icons wired before super.attach. The report provider is
        // attached afterwards and receives this.view.
        bindAdViews(view)
        setupReportIcons(view)
        super.attach(view)
        nativeAdViewReportProvider.attach(this.view!!)
        // Taps and long presses on the wrapper are forwarded with galleryItemId; the long press
        // returns true to consume the event.
        nativeAdWrapper = view.findViewById<View?>(R.id.nativeAdWrapper)?.also { wrapper ->
            wrapper.setOnClickListener { itemTouchManager.onTap(galleryItemId) }
            wrapper.setOnLongClickListener {
                itemTouchManager.onLongPress(galleryItemId)
                true
            }
        }
    }

    override fun detach() {
        nativeAdViewReportProvider.detach()
        if (isFrozen) {
            galleryUXStateController.unfreeze()
        }

        adPosition = 0
        adapterPosition = 0

        // Removing the listeners drops the lambdas that capture this controller, before the
        // references are cleared.
        nativeAdWrapper?.setOnClickListener(null)
        nativeAdWrapper?.setOnLongClickListener(null)
        nativeAdWrapper = null

        primaryContainer = null
        secondaryContainer = null

        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // When detached, the call is reported softly and returns without touching the ads or the
        // watchdog.
        if (!isAttached) {
            SoftAssert.fail("Call NativeAdViewController.onAppearedChanged when the controller is detached")
            return
        }

        val nativeAds = nativeAdsPlacer.getCustomEventNatives(adPosition)
        val (firstAd, secondAd) = nativeAds
        updateAdSelection(appeared, firstAd)
        updateAdSelection(appeared, secondAd)
        if (appeared) {
            watchdogNativeAdManager.onAdAttached(primaryContainer)
            watchdogNativeAdManager.onAdAttached(secondaryContainer)
            // Only a position beyond every earlier one is tracked. After showing 2, returning to 1
            // is not tracked, but moving to 3 is.
            if (lastShownPosition < adPosition) {
                lastShownPosition = adPosition
                innerAnalytic.innerEvents().trackDoubleAdScreenViewed(galleryTrackingValueProvider.getCategory())
            }
            // IntentsMonitor stays suspended while the ads are visible and resumes when they
            // disappear.
            IntentsMonitor.suspend()
        } else {
            watchdogNativeAdManager.onAdDetached(primaryContainer)
            watchdogNativeAdManager.onAdDetached(secondaryContainer)
            IntentsMonitor.resume()
        }
    }

    override fun onPageDeselected() {
        val nativeAds = nativeAdsPlacer.getCustomEventNatives(adPosition)
        val (firstAd, secondAd) = nativeAds
        // Both ads are deselected before super.onPageDeselected, while onPageSelected calls super
        // first and then selects them.
        firstAd?.apply { isPageSelected = false }?.onNativeAdDeselected()
        secondAd?.onNativeAdDeselected()
        super.onPageDeselected()
    }

    override fun onPageSelected() {
        super.onPageSelected()
        val nativeAds = nativeAdsPlacer.getCustomEventNatives(adPosition)
        val (primaryAd, secondaryAd) = nativeAds
        primaryAd?.apply { isPageSelected = true }?.onNativeAdSelected()
        secondaryAd?.onNativeAdSelected()
    }

    override fun setFrozen(frozen: Boolean) {
        super.setFrozen(frozen)

        // Both ads are fetched again, so the current pair from the placer is used.
        val nativeAds = nativeAdsPlacer.getCustomEventNatives(adPosition)

        val (firstAd, secondAd) = nativeAds
        // Freezing deselects both ads and unfreezing reselects them while the page is selected.
        if (frozen) {
            firstAd?.onNativeAdDeselected()
            secondAd?.onNativeAdDeselected()
        } else if (isPageSelected) {
            firstAd?.onNativeAdSelected()
            secondAd?.onNativeAdSelected()
        }
    }
    //endregion BaseController

}
