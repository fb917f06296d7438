/*
 * The contract between a RecyclerView adapter and an object that mixes native ads into its items.
 * Only cacheSize, attachAdapterHelper and detach must be implemented. Every other member has a
 * default that does nothing, returns null or reports no ads, so a bare implementation acts as a
 * placer that places nothing. Scroll and fling callbacks come in through the listener interfaces
 * it extends.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.OnFlingListener
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.OnScrollListener
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter
import mobi.garlavel.gallery_new.items.recycleview.holder.DoubleNativeAdViewHolder

interface NativeAdsPlacer<T> : OnScrollListener<T>, OnFlingListener {

    var cacheSize: Int

    fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>)

    fun detach()

    fun attachToFragment(fragment: Fragment) {}

    fun bindDoubleNativeAd(holder: DoubleNativeAdViewHolder, position: Int, originalPosition: Int, applyForeground: Boolean) {}

    fun bindNativeAd(holder: AdViewHolder, position: Int, originalPosition: Int, applyForeground: Boolean) {}

    /**
     * By default this returns null, so no double ad holder is made.
     */
    fun <DVH> createDoubleAdViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: (ViewGroup, Pair<NativeAdRenderer<*>?, NativeAdRenderer<*>?>) -> DVH
    ): DVH? where DVH : RecyclerView.ViewHolder, DVH : DoubleNativeAdViewHolder = null

    /**
     * By default the producer gets the view type shifted by the base ad view type and no renderer.
     * For example, a viewType of -40 becomes -40 - (-42) = 2.
     */
    fun <VH> createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: (ViewGroup, Int, NativeAdRenderer<*>?) -> VH
    ): VH where VH : RecyclerView.ViewHolder, VH : AdViewHolder = producer(parent, viewType - provideBaseAdViewType(), null)

    fun enableLoadingWithoutGaps() {}

    fun getAdCount(): Int = 0

    /**
     * By default every position reports the base type, the same value the default createViewHolder
     * subtracts.
     */
    fun getAdViewTypeForPosition(position: Int): Int = provideBaseAdViewType()

    fun getAdViewTypes(): Int = 0

    fun getCustomEventNative(position: Int): ICustomEventNative? = null

    /**
     * By default both slots of the pair are null.
     */
    fun getCustomEventNatives(position: Int): Pair<ICustomEventNative?, ICustomEventNative?> = Pair(null, null)

    fun insertElementInPosition(position: Int) {}

    fun isAdViewType(viewType: Int): Boolean = false

    fun nextRangeForAdPlacing(startPosition: Int, targetData: List<T>, isInit: Boolean) {}

    fun onDoubleViewRecycled(doubleNativeAdViewHolder: DoubleNativeAdViewHolder) {}

    fun onViewRecycled(holder: AdViewHolder) {}

    fun previousElementInserted(insertCount: Int) {}

    /**
     * The base value that ad view types are measured from in createViewHolder and
     * getAdViewTypeForPosition.
     */
    fun provideBaseAdViewType(): Int = -42

    fun stopLoadingAndClearAds() {}

    override fun onFling(velocityX: Int, velocityY: Int) {}

    override fun onScrolled(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adsAdapter: RecyclerViewAdAdapter<T>, dx: Int, dy: Int) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adsAdapter: RecyclerViewAdAdapter<T>, newState: Int) {}
}
