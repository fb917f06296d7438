/*
 * Places native ads into a RecyclerView feed and keeps them bound, recycled and refreshed while
 * the user scrolls. attachToFragment swaps the placeholder stream manager for a real one, links
 * the stream interactor to the positioning helper and starts loading, while attachAdapterHelper
 * supplies the adapter bridge used for visibility checks and change notifications. doubleAdItems
 * is the shared list of placed ads; view types, view holder creation, binding and in-place
 * replacement all index into it by ad position. Scroll callbacks insert more ads past the last
 * visible item when the list moves forward or comes to rest, and hand refresh of on-screen ads to
 * adsReplacer. stopLoadingAndClearAds and detach remove shown ad views and clear stored positions.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import android.graphics.drawable.ColorDrawable
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.manager.FakeNativeAdsRecyclerManager
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import co.`milavia`.bricks.app.logs.logNativeAdRefresh
import com.common.interfaces.AdBaseItem
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdRenderer
import com.miteza.webview.NativeAdViewBinder
import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.abs
import mobi.garlavel.R
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.WatchdogNativeAdManager
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.comments.nativeads.NativeMediationType
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter
import mobi.garlavel.gallery_new.items.recycleview.holder.DoubleNativeAdViewHolder
import mobi.garlavel.main.ad.NativeAdAnalytics
import timber.log.Timber

/**
 * T is the element type of the target feed, shared with the positioning helper, the model creator
 * and the adapter helper.
 */
class GarlaVelNativeAdsPlacer<T> @Inject constructor(
        private val nativeAdsStreamInteractor: NativeAdsStreamInteractor,
        private val nativeAdFactory: NativeAdFactory,
        private val nativeAdAnalytics: NativeAdAnalytics,
        private val watchdogNativeAdManager: WatchdogNativeAdManager,
        private val nativeAdsPositioningHelper: NativeAdsPositioningHelper<T>,
        private val nativeAdModelCreator: NativeAdModelCreator<T>,
        private val nativeAdViewBinder: NativeAdViewBinder,
        private val nativeAdsPlacementSettings: NativeAdsPlacementSettings,
        private val nativeReportListener: NativeReportListener,
        private val nativeMediationType: NativeMediationType,
        private val adsReplacer: AdsReplacer
) : NativeAdsPlacer<T> {

    /**
     * Starts as a FakeNativeAdsRecyclerManager so calls made before attachToFragment reach an
     * object; attachToFragment replaces it with the factory's manager.
     */
    private var streamManager: NativeAdsStreamManager
    private var adapterHelper: AdPlacerAdapterHelper<T>? = null
    private var loadingWithoutGaps = false
    /**
     * True only while nextRangeForAdPlacing runs; insertAdsAfterLastVisible returns early while it
     * is set, so scroll-driven insertion cannot overlap range placement.
     */
    private var isPlacingAds = false

    /**
     * Resolved in attachToFragment. fadeDrawable reads it once, on its first access, and keeps
     * that color afterwards, so a fade requested before attach stays at 0.
     */
    @ColorInt
    private var fadeColor: Int = 0

    private val doubleAdItems: MutableList<DoubleAdBaseItem> = mutableListOf()
    private val fadeDrawable: Lazy<ColorDrawable> = lazy { ColorDrawable(fadeColor) }
    /**
     * Renderer cache keyed by renderer ad type, filled only for single ads in
     * getAdViewTypeForPosition; view holder creation falls back to scanning doubleAdItems when a
     * type is missing here.
     */
    private val renderersByType: ArrayMap<Int, NativeAdRenderer<*>> = ArrayMap()
    private var adsCleaner: AdsCleaner? = null
    override var cacheSize: Int = 1

    /**
     * Last state from onScrollStateChanged; onScrolled combines it with flingVelocityY, the
     * vertical velocity from onFling, to decide on insertion.
     */
    private var scrollState: Int = 0
    private var flingVelocityY: Int = 0

    init {
        streamManager = FakeNativeAdsRecyclerManager()
    }

    private fun initDebugView(root: ViewGroup?) {
        val showDebugView = Prefs.instance().getBoolean("prefs.debug_panel.adsDeubgPanel.debugView.native.enabled", true)
    }

    /**
     * A null ad soft-fails and leaves the view untouched. Otherwise attaches the click listener to
     * the container and binds the ad content. It then sets the fade foreground or clears it, so a
     * recycled container never keeps a previous ad's fade.
     */
    private fun bindAdToView(containerView: ViewGroup?, adView: View,
            adItem: AdBaseItem?, applyForeground: Boolean, position: Int, originalPosition: Int) {
        if (adItem == null) {
            SoftAssert.fail("AdData shouldn't be null")
            return
        }

        adItem.let { nativeAd ->
            watchdogNativeAdManager.attachAdClickListener(containerView)

            nativeAdViewBinder.bindAdView(nativeAd, adView)
            onAdViewBound(containerView, nativeAd, position, originalPosition)

            containerView?.foreground = if (applyForeground) getFadeDrawable() else null
        }
    }

    /**
     * With no adapter helper attached, placement is never allowed.
     */
    private fun canPlaceAdsInAdapter(): Boolean {
        return adapterHelper?.canPlaceAds() ?: false
    }

    /**
     * Removes the bound views of both the primary and secondary ad of every placed item before the
     * interactor stops loading with the same list.
     */
    private fun clearShownAds() {
        doubleAdItems.forEach { adItem -> nativeAdViewBinder.removeViewByAd(adItem.primaryAdBaseItem) }
        doubleAdItems.forEach { adItem -> nativeAdViewBinder.removeViewByAd(adItem.secondaryAdBaseItem) }
        nativeAdsStreamInteractor.stopLoadingAndClearShowedStream(doubleAdItems)
    }

    private fun getFadeDrawable(): ColorDrawable {
        return fadeDrawable.value
    }

    /**
     * Without an adapter helper this is a fresh empty list, so size checks see 0 and nothing is
     * inserted.
     */
    private fun getTargetItems(): MutableList<T> {
        return adapterHelper?.targetItemsSource ?: mutableListOf()
    }

    /**
     * The cleaner exists only when deleting is enabled. It captures the current streamManager, so
     * it must be built after attachToFragment has installed the real manager.
     */
    private fun initAdsCleaner() {
        if (!nativeAdsPlacementSettings.isDeletingEnabled) return

        adsCleaner = AdsCleaner(
            nativeAdsPlacementSettings.skipBeforeRemove,
            streamManager,
            false
        )
    }

    /**
     * Example: last visible item 9 gives target 10; with 10 target items nothing lies beyond the
     * screen and the method returns. Otherwise the helper picks positions from 10 onward, the
     * interactor supplies up to that many ads, and placement is posted to the RecyclerView, so the
     * adapter changes outside the current scroll or layout pass.
     */
    private fun insertAdsAfterLastVisible(rv: RecyclerView, adapter: RecyclerViewAdAdapter<T>) {
        if (!nativeAdsPositioningHelper.isAdsPositionsArePresented()
            || !canPlaceAdsInAdapter()
            || isPlacingAds
        ) return

        // Runs before the visibility checks: ads swapped for fake items by the cleaner are dropped
        // from the stream manager even when nothing new is inserted.
        val deletedAds = adsCleaner?.replaceAdWithFakeItem(rv, doubleAdItems) ?: emptyList()
        streamManager.removeAds(deletedAds)

        val lastVisibleItemPosition = adapterHelper?.findLastVisibleItemPosition() ?: -1

        if (lastVisibleItemPosition == -1) return

        val targetPosition = lastVisibleItemPosition + 1

        if (targetPosition >= getTargetItems().size) return

        val insertingPositions = nativeAdsPositioningHelper.getPositionsForInserting(
            targetPosition,
            targetModelsListSize = getTargetItems().size
        )

        if (insertingPositions.isEmpty()) return

        val ads = nativeAdsStreamInteractor.getNativeAds(insertingPositions.size)
        if (ads.isEmpty()) return

        Timber.tag("AdsTag").d("вставка рекламы на позицию $insertingPositions")

        rv.post {
            nativeAdsPositioningHelper.applySkippedAds(
                LinkedList(ads),
                getTargetItems(),
                insertingPositions,
                doubleAdItems,
                adapter,
                adapterHelper
            )
        }
    }

    private fun onAdViewBound(
            containerView: ViewGroup?,
            nativeAd: AdBaseItem,
            position: Int,
            originalPosition: Int
    ) {
    }

    /**
     * Passed to adsReplacer as its replace callback. originalPosition indexes doubleAdItems and
     * rvPosition is the adapter position. With no ad available the old one stays. Otherwise both
     * halves are tagged with the scroll direction, the slot is overwritten and the row is notified
     * so its holder rebinds.
     */
    internal fun replaceAdOnPosition(
        rvPosition: Int,
        originalPosition: Int,
        scrollDirection: ScrollDirection
    ) {
        val newAd = nativeAdsStreamInteractor.getNativeAds(1).firstOrNull() ?: return
        applyScrollPlacement(newAd.primaryAdBaseItem, scrollDirection)
        newAd.secondaryAdBaseItem?.let { ad -> applyScrollPlacement(ad, scrollDirection) }

        logNativeAdRefresh("Actually replacing ad on position $originalPosition, feedPosition $rvPosition, direction $scrollDirection")

        doubleAdItems[originalPosition] = newAd
        adapterHelper?.notifyItemChanged(rvPosition)
    }

    /**
     * ScrollDirection.Forward maps to "forwardswipe"; every other direction maps to "backswipe".
     */
    private fun applyScrollPlacement(ad: AdBaseItem, direction: ScrollDirection) {
        val scrollPlacement = if (direction is ScrollDirection.Forward) {
            "forwardswipe"
        } else {
            "backswipe"
        }

        ad.customEventNative?.setCustomPlacement(scrollPlacement)
    }

    override fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>) {
        this.adapterHelper = adapterHelper
        adsCleaner?.adapterHelper = adapterHelper
    }

    /**
     * Order matters: the positioning helper gets the model creator and the real manager is created
     * before the interactor subscribes. The interactor callback forwards loaded positions to the
     * helper, and listeners are added before loading starts. The cleaner is built last so it
     * receives the real manager.
     */
    override fun attachToFragment(fragment: Fragment) {
        this.fadeColor = ContextCompat.getColor(fragment.requireActivity(), R.color.comment_fade_color)
        nativeAdsPositioningHelper.attachToNativePlacer(nativeAdModelCreator)

        streamManager = nativeAdFactory.instanceRecyclerNativeAdManager(
                fragment = fragment
        )

        nativeAdsStreamInteractor.attach(streamManager) { itemsList, adItems ->
            nativeAdsPositioningHelper.onPositionsLoaded(
                itemsList,
                adItems
            )
        }
        streamManager.addEventsListener(nativeAdAnalytics)
        streamManager.addEventsListener(nativeReportListener)
        streamManager.moveToAdLoadingState()
        nativeAdViewBinder.lifecycle = fragment.lifecycle

        initAdsCleaner()
        nativeAdsPositioningHelper.elementsCountToInsertion = nativeAdsPlacementSettings.elementsCountToInsertion
    }

    /**
     * Both halves read the same doubleAdItems slot, and the secondary is force-unwrapped, so this
     * must only be used for items whose view type came from the paired branch of
     * getAdViewTypeForPosition.
     */
    override fun bindDoubleNativeAd(
            holder: DoubleNativeAdViewHolder,
            position: Int, originalPosition: Int,
            applyForeground: Boolean
    ) {
        holder.bindPrimary { container, primaryView ->
            bindAdToView(
                    container, primaryView,
                    doubleAdItems[originalPosition].primaryAdBaseItem!!,
                    applyForeground, position, originalPosition)
        }

        holder.bindSecondary { container, secondaryView ->
            bindAdToView(container, secondaryView,
                    doubleAdItems[originalPosition].secondaryAdBaseItem!!,
                    applyForeground, position, originalPosition)
        }
    }

    override fun bindNativeAd(
            holder: AdViewHolder,
            position: Int,
            originalPosition: Int,
            applyForeground: Boolean
    ) {
        holder.bind { container, itemView ->
            bindAdToView(container, itemView,
                    doubleAdItems[originalPosition].primaryAdBaseItem,
                    applyForeground, position, originalPosition)
        }
    }

    /**
     * Paired view types are returned negated, so abs restores the encoded value before decoding.
     * Renderers come from the cache or else from the first placed ad with a matching type; first
     * throws if no placed ad matches.
     */
    override fun <DVH> createDoubleAdViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: (ViewGroup, Pair<NativeAdRenderer<*>?, NativeAdRenderer<*>?>) -> DVH
    ): DVH? where DVH : RecyclerView.ViewHolder, DVH : DoubleNativeAdViewHolder {
        val types = DoubleNativeViewTypeUtils.decodeViewType(abs(viewType))
        val primaryRenderer = renderersByType[types.first]
            ?: doubleAdItems.first { it.primaryAdBaseItem!!.rendererAdType == types.first }.primaryAdBaseItem!!.renderer

        val secondaryRenderer = renderersByType[types.second]
            ?: doubleAdItems.first { it.secondaryAdBaseItem?.rendererAdType == types.second }.secondaryAdBaseItem!!.renderer

        val vh = producer(parent, primaryRenderer to secondaryRenderer)

        initDebugView(vh.primaryViewHolder.nativeViewGroup)
        initDebugView(vh.secondaryViewHolder?.nativeViewGroup)
        return vh
    }

    /**
     * Subtracting the base recovers the renderer ad type: viewType -39 minus base -42 gives adType
     * 3.
     */
    override fun <VH> createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: (ViewGroup, Int, NativeAdRenderer<*>?) -> VH
    ): VH where VH : RecyclerView.ViewHolder, VH : AdViewHolder {
        val adType = viewType - provideBaseAdViewType()
        val renderer = renderersByType[adType]
            ?: doubleAdItems.first { it.primaryAdBaseItem!!.rendererAdType == adType }.primaryAdBaseItem!!.renderer

        val vh = producer(parent, adType, renderer)

        initDebugView(vh.nativeViewGroup)
        return vh
    }

    /**
     * Clears ads before detaching the interactor and helper, then removes listeners and resets
     * flags. The current streamManager instance is kept.
     */
    override fun detach() {
        stopLoadingAndClearAds()

        nativeAdsStreamInteractor.detach()
        nativeAdsPositioningHelper.detach()
        streamManager.removeEventsListener(nativeReportListener)
        streamManager.removeEventsListener(nativeAdAnalytics)
        loadingWithoutGaps = false

        cacheSize = 1
    }

    override fun enableLoadingWithoutGaps() {
        loadingWithoutGaps = true
    }

    override fun getAdCount(): Int = doubleAdItems.size

    /**
     * A missing secondary falls back to 90, which takes the single-ad branch. Pairs return the
     * negated encoding that createDoubleAdViewHolder reverses with abs. Single ads cache their
     * renderer and return base plus type.
     */
    override fun getAdViewTypeForPosition(position: Int): Int {
        val doubleAdItem = doubleAdItems[position]
        val firstType = doubleAdItem.primaryAdBaseItem.rendererAdType
        val secondType = doubleAdItem.secondaryAdBaseItem?.rendererAdType ?: 90

        return if (secondType != 90) {
            -DoubleNativeViewTypeUtils.encodeViewType(firstType, secondType)
        } else {
            val item = doubleAdItem.primaryAdBaseItem
            item?.renderer?.let {
                // put returns the renderer previously stored for this type; if one existed, its
                // class must match, so one view type never maps to two renderer classes.
                renderersByType.put(firstType, doubleAdItem.primaryAdBaseItem!!.renderer)?.run {
                    Assert.assertEquals(
                            "Wrong renderer on viewType position",
                            this::class, doubleAdItem.primaryAdBaseItem!!.renderer::class)
                }
            }
            provideBaseAdViewType() + firstType
        }
    }

    override fun getAdViewTypes(): Int = streamManager.getCountOfAdTypes()

    override fun getCustomEventNative(position: Int): ICustomEventNative? {
        return doubleAdItems[position].primaryAdBaseItem!!.customEventNative
    }

    override fun getCustomEventNatives(position: Int): Pair<ICustomEventNative?, ICustomEventNative?> {
        return Pair(doubleAdItems[position].primaryAdBaseItem?.customEventNative, doubleAdItems[position].secondaryAdBaseItem?.customEventNative)
    }

    override fun insertElementInPosition(position: Int) {
        nativeAdsPositioningHelper.insertElementInPosition(position)
    }

    /**
     * The range is inclusive at both ends: with 3 ad types, -42 through -39 count as single ad
     * view types.
     */
    override fun isAdViewType(viewType: Int): Boolean {
        return viewType >= provideBaseAdViewType() &&
                viewType <= (provideBaseAdViewType() + nativeAdsStreamInteractor.getCountOfAdTypes())
    }

    /**
     * Positions are computed on every call, but ads are fetched and applied only on init and when
     * the data exceeds the helper's minimum size, with 0 assumed when no helper is attached.
     */
    override fun nextRangeForAdPlacing(startPosition: Int, targetData: List<T>, isInit: Boolean) {
        isPlacingAds = true

        val adsPositions = nativeAdsPositioningHelper.calculateInsertionPositions(targetData, startPosition)

        if (isInit && (adapterHelper?.minSizeForInsertion() ?: 0) < targetData.size) {
            val ads = LinkedList(nativeAdsStreamInteractor.getNativeAds(adsPositions.size))
            nativeAdsPositioningHelper.applySkippedAds(ads, targetData as MutableList<T>, adsPositions, doubleAdItems, adapterHelper = adapterHelper)
        }

        isPlacingAds = false
    }

    override fun onDoubleViewRecycled(doubleNativeAdViewHolder: DoubleNativeAdViewHolder) {
        onViewRecycled(doubleNativeAdViewHolder.primaryViewHolder)
        doubleNativeAdViewHolder.secondaryViewHolder?.let { holder -> onViewRecycled(holder) }
    }

    override fun onFling(velocityX: Int, velocityY: Int) {
        flingVelocityY = velocityY
    }

    /**
     * On idle, restores the change animation that onScrolled sets to 0 and tries to insert ads
     * after the last visible row.
     */
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager, adsAdapter: RecyclerViewAdAdapter<T>, newState: Int
    ) {
        adsReplacer.onScrollStateChanged(recyclerView, layoutManager, newState)
        this.scrollState = newState

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.itemAnimator?.changeDuration = 250L

            insertAdsAfterLastVisible(recyclerView, adsAdapter)
        }
    }

    /**
     * Inserts during a settling fling with velocity 1 to 10_000, or while dragging with dy > 0. A
     * fling at 12000 fails the range, so insertion waits until the list goes idle.
     */
    override fun onScrolled(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adsAdapter: RecyclerViewAdAdapter<T>, dx: Int, dy: Int) {
        val headedFling = flingVelocityY in 1..10_000 && scrollState == RecyclerView.SCROLL_STATE_SETTLING

        if (headedFling || (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && dy > 0)) {
            insertAdsAfterLastVisible(recyclerView, adsAdapter)
        }

        // Change animations are off while scrolling, so ads replaced through replaceAdOnPosition
        // swap without a cross-fade.
        adapterHelper?.let {
            recyclerView.itemAnimator?.changeDuration = 0

            adsReplacer.onScrolled(recyclerView, layoutManager, dx, dy, it, doubleAdItems, ::replaceAdOnPosition)
        }
    }

    /**
     * Looks up the ad container by id, then detaches the click listener and clears the bound ad
     * before resetting the holder.
     */
    override fun onViewRecycled(holder: AdViewHolder) {
        val view = holder.nativeViewGroup.findViewById<ViewGroup>(holder.adContainerId)

        watchdogNativeAdManager.detachAdClickListener(view)
        nativeAdViewBinder.clearNativeAdView(view)
        holder.clear()
    }

    override fun previousElementInserted(insertCount: Int) {
        nativeAdsPositioningHelper.insertElementsForward(insertCount)
    }

    /**
     * Base for single ad view types; each renderer ad type is added to it.
     */
    override fun provideBaseAdViewType(): Int = -42

    /**
     * Removes shown ad views first, then clears stored positions and the cleaner's last replaced
     * position.
     */
    override fun stopLoadingAndClearAds() {
        clearShownAds()

        nativeAdsPositioningHelper.clearAdsPositions()
        adsCleaner?.clearLastReplacedPosition()
    }
}
