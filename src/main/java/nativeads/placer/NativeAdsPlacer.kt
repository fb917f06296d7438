/*
 * Places native ads into a RecyclerView feed of items of type T, acting as the adapter's listener
 * for ad view types, view holders and scroll events. attachToFragment must run first: it creates
 * the ad source, subscribes the stream interactor to it and sets up the optional replacer. As the
 * user scrolls, insertAdsIfNeeded takes ads from the stream interactor and hands them to the
 * positioning helper, which writes them into adItems. Later lookups by position, view type, holder
 * creation and binding all read that same adItems list. releaseResources and reset unregister the
 * ads and listeners again.
 */
package nativeads.placer

import android.graphics.drawable.ColorDrawable
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativead.DoubleAdItem
import ads.nativead.NativeAdAdapter
import ads.nativead.NativeAdItem
import com.common.interfaces.NativeAdSourceType
import ads.nativead.NativeRenderer
import ads.viewholder.HolderPair
import app.assertion.Assert
import app.assertion.SoftAssert
import ads.config2.AdTouchHandler
import ads.config2.NativeAdsFactory
import ads.config2.NativeDesignBordersCriterion
import ads.banner.report.AdEventListenerAdapter
import adapter.factory.ItemFactory
import ad.container.NativeAdEventsTracker
import app.debug.WebViewCrashAdListener
import com.americasbestpics.R
import com.miteza.webview.NativeAdViewTracker
import java.util.LinkedList
import kotlin.math.abs
import logging3.AdsLogger
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.comments.nativeads.nativeplacer.ScrollDirection
import nativeads.inserter.NativeAdInserter
import interactor.NativeAdsStreamInteractor
import com.miteza.native_ad.NativeAdSource
import adsource.NativeAdSourceBuffer
import adsadapter.AdapterItemCallback
import ads.holder.NativeAdBaseHolder

open class NativeAdsPlacer<T>(
    private val nativeAdsStreamInteractor: NativeAdsStreamInteractor,
    private val nativeAdFactory: NativeAdsFactory,
    private val nativeAdAnalytics: NativeAdEventsTracker,
    private val watchdogNativeAdManager: AdTouchHandler,
    private val nativeAdsPositioningHelper: NativeAdInserter<T>,
    private val nativeAdModelCreator: ItemFactory<T>,
    private val nativeAdViewBinder: NativeAdViewTracker,
    private val nativeAdsPlacementSettings: SettingsSwapper,
    private val nativeReportListener: AdEventListenerAdapter,
    private val nativeDebugWebViewCrashListener: WebViewCrashAdListener,
    private val adsReplacer: ScrollReplacementListener,
    private val nativeAdSourceType: NativeAdSourceType,
    designBordersCriterion: NativeDesignBordersCriterion
) : AdsAdapterListener<T> {

    /**
     * Only ever written, set back to false in reset.
     */
    private var isPaused: Boolean = false
    /**
     * True while onDataChanged inserts synchronously, so insertAdsIfNeeded does not insert over
     * the same range at the same time.
     */
    private var isInserting = false
    /**
     * Read once, when foregroundDrawable is first created, so attachToFragment must set it before
     * any ad is bound or the drawable keeps the value 0.
     */
    private var fadeColor: Int = 0

    private var adapterHelper: AdapterHelper<T>? = null
    /**
     * Starts as a plain buffer and is replaced by the factory-made source in attachToFragment;
     * initPlacementSettings runs after that so the replacer gets the replaced source.
     */
    private var adsBuffer: NativeAdSource = NativeAdSourceBuffer()

    /**
     * Stays null unless the placement settings are enabled, so every use of it is null-safe.
     */
    private var adsPlacer: NativeAdsReplacer? = null

    /**
     * Set by onFling and checked by isCorrectVelocity while the list is settling.
     */
    private var lastVelocityY: Int = 0
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private val bordersEnabled = designBordersCriterion.isEnabled
    private var loadState = 1

    /**
     * Caches the renderer for each single-ad item view type so holder creation can find it without
     * scanning adItems.
     */
    private val rendererByViewType = ArrayMap<Int, NativeRenderer<*>>()

    private val foregroundDrawable: ColorDrawable by lazy {
        ColorDrawable(fadeColor)
    }

    /**
     * Turns on the debug preference flag whenever an ad holder is created; the view argument is
     * not read.
     */
    private fun enableNativeDebugPanel(view: ViewGroup?) {
        Prefs.prefs.putBoolean("prefs.debug_panel.adsDeubgPanel.debugView.native.enabled", true)
    }

    /**
     * Shared by all three bind paths: it hooks the touch handler, registers the ad view for
     * tracking, then sets the fade foreground and border visibility on the container.
     */
    private fun bindAdView(
        container: ViewGroup?,
        adView: View,
        adData: NativeAdItem?,
        needToApplyForeground: Boolean,
        position: Int,
        originalPosition: Int
    ) {
        // A missing ad is reported as a soft failure and the view is left unbound instead of
        // crashing.
        if (adData == null) {
            SoftAssert.fail("AdData shouldn't be null")
            return
        }
        watchdogNativeAdManager.attachTouchListener(container)
        nativeAdViewBinder.registerView(adData, adView)
        onAdBound(container, adData, position, originalPosition)

        container?.foreground = if (needToApplyForeground) foregroundDrawable else null
        updateBorderVisibility(container)
    }

    /**
     * Derived from the helper's isLoading flag; false while no helper has been set.
     */
    private val isAdapterReady: Boolean
        get() = adapterHelper?.isLoading ?: false

    private val adItems: MutableList<DoubleAdItem> = ArrayList()

    /**
     * The range is inclusive at both ends: with offset -42 and an ad count of 3, view types -42
     * through -39 count as ad types.
     */
    override fun isAdViewType(viewType: Int): Boolean {
        return viewType in (viewTypeOffset)..(viewTypeOffset + nativeAdsStreamInteractor.adCount)
    }

    override fun onItemRemoved(position: Int) {
        nativeAdsPositioningHelper.onItemInserted(position)
    }

    override fun onFling(velocityX: Int, velocityY: Int) {
        lastVelocityY = velocityY
    }

    /**
     * Forwards the state to the replacer first. Going idle is one of the points where new ads are
     * inserted.
     */
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        adsAdapter: AdapterItemCallback<T>,
        newState: Int
    ) {
        adsReplacer.onScrollStateChanged(newState)
        this.scrollState = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.itemAnimator?.w(250)
            insertAdsIfNeeded(recyclerView, adsAdapter)
        }
    }

    private fun releaseAds() {
        adItems.forEach { nativeAdViewBinder.unregisterNativeAd(it.primaryAdItem) }
        adItems.forEach { nativeAdViewBinder.unregisterNativeAd(it.secondaryAdItem) }
        nativeAdsStreamInteractor.clearAds(this.adItems)
    }

    private fun getItems(): List<T> {
        return adapterHelper?.items ?: ArrayList()
    }

    private fun initPlacementSettings() {
        if (!nativeAdsPlacementSettings.isEnabled) {
            return
        }

        adsPlacer = NativeAdsReplacer(nativeAdsPlacementSettings.replacementSettings, adsBuffer)
    }

    /**
     * Inserts ads only into positions after the last visible item, so nothing shifts under the
     * user's view. Before that, ads the replacer swaps out of the visible area are returned to
     * adsBuffer. Example: last visible 9 with 20 items searches positions 10 to 20. If the
     * interactor has no ads, each wanted position is reported as missed and nothing is inserted.
     */
    private fun insertAdsIfNeeded(recyclerView: RecyclerView, adsAdapter: AdapterItemCallback<T>) {
        if (!nativeAdsPositioningHelper.hasInsertedPositions() || !isAdapterReady || isInserting) {
            return
        }
        adsBuffer.addAds(adsPlacer?.replaceAds(recyclerView, adItems) ?: emptyList())

        val lastPosition = adapterHelper?.lastVisiblePosition ?: -1
        // -1 means no visible position is known yet.
        if (lastPosition == -1) {
            return
        }

        val possibleInsertion = lastPosition + 1
        if (possibleInsertion >= getItems().size) {
            return
        }

        val positionsForInserting =
            nativeAdsPositioningHelper.getPositionsInRange(possibleInsertion, getItems().size)
        AdsLogger.log("positionsForInserting = $positionsForInserting")
        if (positionsForInserting.isEmpty()) {
            return
        }

        val nativeAdsList = nativeAdsStreamInteractor.obtainAds(positionsForInserting.size)
        AdsLogger.log("nativeAdsList = $nativeAdsList")
        if (nativeAdsList.isEmpty()) {
            AdsLogger.log("send onNativeAdMissed event, adSourceType = ${nativeAdSourceType.sourceName}")
            positionsForInserting.forEach { adPosition ->
                nativeAdAnalytics.trackAdPosition(adPosition, nativeAdSourceType.sourceName)
            }
            return
        }
        AdsLogger.log("вставка рекламы на позицию $positionsForInserting")
        // Posted to the view's message queue so the insertion runs later on the UI thread; the
        // item list is read again at that time through getItems().
        recyclerView.post {
            nativeAdsPositioningHelper.insertAds(
                LinkedList(nativeAdsList),
                getItems(),
                positionsForInserting,
                adItems,
                adsAdapter,
                adapterHelper
            )
        }
    }

    /**
     * Open so subclasses can move the single-ad view type range; createAdViewHolder subtracts the
     * same value again.
     */
    open val viewTypeOffset: Int
        get() = -42

    /**
     * Single ads map to offset plus item view type, so an item type of 3 gives -39. Double ads get
     * the negated ViewTypeCodec encoding of both types, which createDoubleAdViewHolder decodes
     * from its absolute value. 90 is the value used when there is no secondary, so a real
     * secondary of view type 90 is also treated as a single ad.
     */
    override fun getAdViewType(position: Int): Int {
        val doubleAdItem = adItems[position]
        val primaryAdItem = doubleAdItem.primaryAdItem
        val primaryItemId = primaryAdItem.itemViewType
        val secondaryItemId = doubleAdItem.secondaryAdItem?.itemViewType ?: 90
        // Double ads get a negative view type that encodes both item view types
        return if (secondaryItemId != 90) {
            0 - ViewTypeCodec.encode(primaryItemId, secondaryItemId)
        } else {
            // put returns the renderer already stored for this type, and the assertion checks that
            // its class matches the new one.
            rendererByViewType.put(primaryItemId, primaryAdItem.renderer)?.also {
                Assert.assertEquals(
                    "Wrong renderer on viewType position",
                    it::class,
                    primaryAdItem.renderer::class
                )
            }
            viewTypeOffset + primaryItemId
        }
    }

    /**
     * The order matters: the ad source is created before the interactor subscribes to it and
     * before the replacer is built from it. The subscription callback passes each fixed position
     * and ad count on to the positioning helper.
     */
    override fun attachToFragment(fragment: Fragment) {
        fadeColor = ContextCompat.getColor(fragment.requireActivity(), R.color.comment_fade_color)
        nativeAdsPositioningHelper.nativeAdModelCreator = nativeAdModelCreator
        adsBuffer = nativeAdFactory.createNativeAdSource(fragment)
        nativeAdsStreamInteractor.subscribe(adsBuffer) { fixedPosition, adsCount ->
            nativeAdsPositioningHelper.configure(fixedPosition, adsCount)
        }
        adsBuffer.register(nativeAdAnalytics)
        adsBuffer.register(nativeReportListener)
        adsBuffer.register(nativeDebugWebViewCrashListener)
        adsBuffer.start()
        nativeAdViewBinder.setLifecycleOwner(fragment.lifecycle)
        initPlacementSettings()
        nativeAdsPositioningHelper.configurePlacement(nativeAdsPlacementSettings.placementSettings)
    }

    /**
     * Recovers the item view type by subtracting the offset: -39 - (-42) = 3. If the cache has no
     * renderer for it, the first ad item of that type supplies one; if there is none, first
     * throws.
     */
    override fun <VH> createAdViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: Function3<ViewGroup, Int, NativeRenderer<*>, VH>
    ): VH where VH : RecyclerView.ViewHolder, VH : NativeAdBaseHolder {
        val viewType = viewType - viewTypeOffset
        val renderer = rendererByViewType[viewType]
            ?: adItems.first { it.primaryAdItem.itemViewType == viewType }.primaryAdItem.renderer
        return producer(parent, viewType, renderer).also {
            enableNativeDebugPanel(it.itemView)
        }
    }

    /**
     * Both lambdas look up adItems by originalPosition, the index in the ad list, while position
     * is only passed on. The secondary lookup uses !!, so it throws if a holder has secondary
     * views but the ad item has no secondary.
     */
    override fun bindAdHolder(
        holder: HolderPair,
        position: Int,
        originalPosition: Int,
        isNeedToApplyForeground: Boolean
    ) {
        holder.forEachPrimary { container, adView ->
            bindAdView(
                container,
                adView,
                adItems[originalPosition].primaryAdItem,
                isNeedToApplyForeground,
                position,
                originalPosition
            )
        }
        holder.forEachSecondary { container, adView ->
            bindAdView(
                container,
                adView,
                adItems[originalPosition].secondaryAdItem!!,
                isNeedToApplyForeground,
                position,
                originalPosition
            )
        }
    }

    override fun bindAdHolderWithOffset(
        holder: NativeAdBaseHolder,
        position: Int,
        originalPosition: Int,
        isNeedToApplyForeground: Boolean
    ) {
        holder.forEachView { container, adView ->
            bindAdView(
                container,
                adView,
                adItems[originalPosition].primaryAdItem,
                isNeedToApplyForeground,
                position,
                originalPosition
            )
        }
    }

    /**
     * Also passes the helper to the replacer, which may be null if replacement is disabled.
     */
    override fun setAdapterHelper(adapterHelper: AdapterHelper<T>) {
        this.adapterHelper = adapterHelper
        adsPlacer?.setAdapterHelper(adapterHelper)
    }

    override fun unbindDoubleAdViewHolder(doubleNativeAdViewHolder: HolderPair) {
        releaseHolder(doubleNativeAdViewHolder.primaryViewHolder)
        doubleNativeAdViewHolder.secondaryViewHolder?.also { releaseHolder(it) }
    }

    override fun getNativeAdAdapter(position: Int): NativeAdAdapter? {
        return adItems[position].primaryAdItem.adapter
    }

    override fun getAdPlacementPair(position: Int): Pair<NativeAdAdapter?, NativeAdAdapter?> {
        val primary = adItems[position].primaryAdItem.adapter
        val second = adItems[position].secondaryAdItem?.adapter
        return Pair(primary, second)
    }

    override fun getItemCount(): Int = adItems.size

    /**
     * Unregisters every primary and secondary ad, clears them through the interactor, and resets
     * the positioning helper and the replacer's count. Unlike reset, it leaves the source
     * listeners registered.
     */
    override fun releaseResources() {
        releaseAds()
        nativeAdsPositioningHelper.reset()
        adsPlacer?.resetCount()
    }

    /**
     * Undoes attachToFragment: it releases all ads first, then the interactor and positioning
     * state, then removes the three listeners registered there, and returns the load state to 1.
     */
    override fun reset() {
        releaseResources()
        nativeAdsStreamInteractor.reset()
        nativeAdsPositioningHelper.release()
        adsBuffer.unregister(nativeReportListener)
        adsBuffer.unregister(nativeAdAnalytics)
        adsBuffer.unregister(nativeDebugWebViewCrashListener)
        isPaused = false
        setLoadState(1)
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        adsAdapter: AdapterItemCallback<T>,
        dx: Int,
        dy: Int
    ) {
        // Inserts only while the list settles after a fling with a downward velocity from 1 to
        // 10000, or while the user drags downward. A fling at velocity 12000, or any upward
        // scroll, does not trigger insertion here.
        if ((isCorrectVelocity() && scrollState == RecyclerView.SCROLL_STATE_SETTLING) ||
            (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && dy > 0)
        ) {
            insertAdsIfNeeded(recyclerView, adsAdapter)
        }
        // The replacer is consulted only after a helper is set. Its callback reports the adapter
        // position, the adItems index and the direction of each slot it wants refreshed.
        adapterHelper?.let {
            recyclerView.itemAnimator?.w(0)

            adsReplacer.onScrolled(
                recyclerView,
                layoutManager,
                dx,
                dy,
                it,
                adItems
            ) { adapterPosition, placerPosition, direction ->
                replaceAdOnPosition(adapterPosition, placerPosition, direction)
            }
        }
    }

    /**
     * Upper bound exclusive: 10000 passes, 10001 does not; zero and negative velocities fail.
     */
    private fun isCorrectVelocity(): Boolean {
        return lastVelocityY in 1 until VELOCITY_MAX
    }

    /**
     * Undoes getAdViewType's encoding through the absolute value and takes both renderers from the
     * cache or, failing that, from the first ad item with a matching primary or secondary type.
     */
    override fun <DVH> createDoubleAdViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: Function2<ViewGroup, Pair<NativeRenderer<*>, NativeRenderer<*>>, DVH>
    ): DVH? where DVH : RecyclerView.ViewHolder, DVH : HolderPair {
        val ids = ViewTypeCodec.decode(abs(viewType))

        val primaryRenderer = rendererByViewType[ids.first]
            ?: adItems.first { it.primaryAdItem.itemViewType == ids.first }.primaryAdItem.renderer
        val secondaryRenderer = rendererByViewType[ids.second]
            ?: adItems.first { it.secondaryAdItem?.itemViewType == ids.second }.secondaryAdItem!!.renderer

        val vh = producer(parent, primaryRenderer to secondaryRenderer)
        vh.primaryViewHolder.apply {
            enableNativeDebugPanel(itemView)
        }
        enableNativeDebugPanel(vh.secondaryViewHolder?.itemView)

        return vh
    }

    /**
     * Finds the ad container by the holder's container id, detaches touch handling and view
     * tracking from it, then clears the holder.
     */
    override fun releaseHolder(holder: NativeAdBaseHolder) {
        val container = holder.itemView.findViewById<ViewGroup>(holder.getContainerId())
        watchdogNativeAdManager.detachTouchListener(container)
        nativeAdViewBinder.unregisterView(container)
        holder.clear()
    }

    /**
     * isInserting is set around the whole call. Ads are inserted synchronously only on init, and
     * only when the adapter holds fewer items than targetData.
     */
    override fun onDataChanged(startPosition: Int, targetData: List<T>, isInit: Boolean) {
        isInserting = true
        val positions = nativeAdsPositioningHelper.getPositionsForItems(targetData, startPosition)

        if (isInit && (adapterHelper?.itemCount ?: 0) < targetData.size) {
            nativeAdsPositioningHelper.insertAds(
                LinkedList(nativeAdsStreamInteractor.obtainAds(positions.size)), targetData, positions, adItems, adapterHelper = adapterHelper
            )
        }
        isInserting = false
    }

    /**
     * Moves stored ad positions by count when items are added.
     */
    override fun onItemsInserted(count: Int) {
        nativeAdsPositioningHelper.shiftPositions(count)
    }

    open fun setLoadState(state: Int) {
        loadState = state
    }

    private fun onAdBound(
        container: ViewGroup?,
        nativeAd: NativeAdItem,
        position: Int,
        originalPosition: Int
    ) {
    }

    /**
     * Does nothing if the interactor has no ad to give. Otherwise the new ad, tagged with the
     * scroll direction, replaces the slot in adItems and only that adapter position is redrawn.
     */
    private fun replaceAdOnPosition(
        adapterPosition: Int,
        placerPosition: Int,
        scrollDirection: ScrollDirection
    ) {
        val newAd =
            nativeAdsStreamInteractor.obtainAds(1).firstOrNull() ?: return
        applySwipeDirectionTag(newAd.primaryAdItem, scrollDirection)
        newAd.secondaryAdItem?.also { applySwipeDirectionTag(it, scrollDirection) }

        AdsLogger.logVerbose(
            "Actually replacing ad on position $placerPosition, feedPosition $adapterPosition, direction $scrollDirection"
        )

        adItems[placerPosition] = newAd
        adapterHelper?.notifyItemChanged(adapterPosition)
    }

    /**
     * Both border views follow the same flag, read once at construction.
     */
    private fun updateBorderVisibility(container: ViewGroup?) {
        container?.apply {
            findViewById<View?>(R.id.viewTopBorder)?.apply {
                val visibility = if (bordersEnabled) View.VISIBLE else View.GONE
                setVisibility(visibility)
            }

            findViewById<View?>(R.id.viewBottomBorder)?.apply {
                val visibility = if (bordersEnabled) View.VISIBLE else View.GONE
                setVisibility(visibility)
            }
        }
    }

    /**
     * Any direction other than Forward is tagged as a back swipe. The tag is set only on ads that
     * have an adapter.
     */
    private fun applySwipeDirectionTag(
        nativeAd: NativeAdItem,
        scrollDirection: ScrollDirection
    ) {
        val swipeTag = when (scrollDirection) {
            is ScrollDirection.Forward -> {
                "forwardswipe"
            }

            else -> {
                "backswipe"
            }
        }

        nativeAd.adapter?.setCustomPlacement(swipeTag)
    }

    private companion object {
        private const val VELOCITY_MAX = 10001
    }
}
