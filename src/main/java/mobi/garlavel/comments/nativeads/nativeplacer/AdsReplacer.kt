/*
 * Contract for handling list scroll events so that shown ads can be swapped, with the changes
 * reported through a remove/add index callback.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.DoubleAdBaseItem

interface AdsReplacer {
    /**
     * Вызывается при прокрутке списка
     *
     * @param showedAds - показанные рекламные итемы
     */
    fun onScrolled(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        dx: Int,
        dy: Int,
        adapterHelper: AdPlacerAdapterHelper<*>,
        showedAds: MutableList<DoubleAdBaseItem>,
        adsReplaceCallback: (removeIndex: Int, addIndex: Int, ScrollDirection) -> Unit
    )

    /**
     * Receives RecyclerView scroll state changes; newState is a RecyclerView scroll state
     * constant.
     */
    fun onScrollStateChanged(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        newState: Int
    )
}
