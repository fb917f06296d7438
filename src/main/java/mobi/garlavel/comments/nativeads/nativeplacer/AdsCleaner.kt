/*
 * Frees loaded native ad assets that have scrolled above the visible area by swapping their
 * entries in the shown-ads list for stubs from the stream manager. adapterHelper must be set
 * first; without it the target list is empty and nothing is replaced.
 * positionForBeginningReplacement is a cursor that moves past each replaced ad, so later calls
 * scan only newer items, and clearLastReplacedPosition rewinds it. Adapter change notices are
 * posted to the RecyclerView, not sent during the call.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import com.common.interfaces.DoubleAdBaseItem
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdRecyclerItem

/**
 * Удаление прогруженных ассетов нативной рекламы при помощи создания фейк айтема
 */
class AdsCleaner(
    private val skipBeforeRemove: Int,
    private val nativeAdsStreamManager: NativeAdsStreamManager,
    private val keepOnlyOneAd: Boolean = false
) {

    /**
     * Позиция, с которой начинается следующая очистка
     */
    var positionForBeginningReplacement: Int = 0

    /**
     * Адаптер хелпер передаётся снаружи
     */
    var adapterHelper: AdPlacerAdapterHelper<*>? = null

    private val targetItems: List<Any?>
        get() = adapterHelper?.targetItemsSource ?: emptyList()

    fun clearLastReplacedPosition() {
        positionForBeginningReplacement = 0
    }

    /**
     * Функция для замены ассетов рекламы фейк-итемом
     *
     * @return замененные рекламные итемы
     * @param recyclerView используется для отложенного вызова notifyItemChanged
     * @param showedAd список показанных рекламных итемов, в котором реклама заменяется заглушкой
     */
    fun replaceAdWithFakeItem(
        recyclerView: RecyclerView,
        showedAd: MutableList<DoubleAdBaseItem>
    ): List<DoubleAdBaseItem> {
        // Despite its name, this holds the first visible position, or NO_POSITION when there is no
        // helper.
        val lastVisiblePosition = adapterHelper?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val positionForCleaning =
            lastVisiblePosition - skipBeforeRemove
        // The method stops when the window is empty. For example, with first visible 10, skip 3
        // and cursor 5, it scans indices 5 and 6.
        if (positionForCleaning <= positionForBeginningReplacement ||
            positionForBeginningReplacement >= targetItems.size
        ) return emptyList()
        // Clamps a negative cursor so that subList gets a valid start.
        if (positionForBeginningReplacement < 0) positionForBeginningReplacement = 0
        if (positionForCleaning > targetItems.size) {
            SoftAssert.fail("PositionForCleaning is bigger than original list")
            return emptyList()
        }
        val itemsForCleaning =
            targetItems.subList(positionForBeginningReplacement, positionForCleaning)

        val nativeAdRecyclerItemsForCleaning = itemsForCleaning.filterIsInstance<NativeAdRecyclerItem>()

        val changedIndex = mutableListOf<Int>()
        val result = mutableListOf<DoubleAdBaseItem>()
        for (adsItem in nativeAdRecyclerItemsForCleaning) {
            // Stops at the first missing stub; ads already swapped are still returned and
            // notified.
            val nativeAdStub = nativeAdsStreamManager.getNativeAdStub() ?: break
            // indexOf returns the first equal element's index, which is used as the adapter
            // position.
            val realIndex = targetItems.indexOf(adsItem)
            // adRecyclerPosition indexes showedAd; the displaced ad is returned to the caller.
            val replacedValue = showedAd.set(adsItem.adRecyclerPosition, nativeAdStub)
            changedIndex.add(realIndex)
            // The cursor moves just past the last swapped ad, not to the window end.
            positionForBeginningReplacement = realIndex + 1
            result.add(replacedValue)
        }
        recyclerView.post { notifyFakeAdsChanged(changedIndex) }
        return result
    }

    private fun notifyFakeAdsChanged(originalIndexesList: List<Int>) {
        originalIndexesList.forEach {
            adapterHelper?.notifyItemChanged(it)
        }
    }
}
