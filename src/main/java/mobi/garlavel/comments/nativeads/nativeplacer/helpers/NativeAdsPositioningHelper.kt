package mobi.garlavel.comments.nativeads.nativeplacer.helpers

import co.`milavia`.bricks.Assert
import mobi.garlavel.util.Detachable
import com.common.interfaces.DoubleAdBaseItem
import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.min
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.AdPlacerAdapterHelper
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter

/**
 * This class contains all the logic regarding ads positions
 */
class NativeAdsPositioningHelper<T> @Inject constructor(
) : Detachable {

    /**
     * Must be set through attachToNativePlacer before applySkippedAds adds a model. Reading this
     * lateinit before then throws.
     */
    private lateinit var nativeAdModelCreator: NativeAdModelCreator<T>

    /**
     * Until this is true, calculateInsertionPositions only queues a fill and returns an empty
     * list.
     */
    private var positionsLoaded: Boolean = false

    //список готовых фиксированных итоговых позиций рекламы для вставки
    private val pendingFixedPositions: LinkedList<Int> = LinkedList()

    // кэш-лист с позициями последней порции
    private val fixedPositionsCache: LinkedList<Int> = LinkedList()

    //список функций для вставки, которые ожидают загрузки позиций.
    private val pendingCallbacks: MutableList<() -> (Unit)> = mutableListOf()

    //список позиций, на которых должны показываться объявления
    private val adsPositions: MutableList<Int> = mutableListOf()

    //позиция последней вставленной рекламы
    private var lastPlacedPosition: Int = 0

    //позиция, в которую вставиться следующая реклама
    private var nextFixedPosition: Int = 0

    //интервал повторяющейся вставки рекламы после фиксированных позиций
    private var repeatingInterval: Int = -1

    /**
     * When clearAdsPositions() and lazy inserting you must reinit adsPositions
     * because lazy inserting starts from beginning of repeating ads but not current position.
     */
    private var initialized: Boolean = false

    /**
     * количество эелементов которые подрузятся вместе с рекламой.
     */
    var elementsCountToInsertion = 3

    fun attachToNativePlacer(nativeAdModelCreator: NativeAdModelCreator<T>) {
        this.nativeAdModelCreator = nativeAdModelCreator
    }

    internal fun calculateInsertionPositions(
        targetModelsList: List<T>,
        fromPosition: Int
    ): List<Int> {
        // Example: fromPosition 10, 5 models and 2 planned ads give lastInsertingIndex 15 and
        // listSize 17.
        val lastInsertingIndex = fromPosition + targetModelsList.size// последняя позиция модели которая будет добавлена в
        val listSize = lastInsertingIndex + adsPositions.size //весь размер списка с моделями после вставок. итоговый размер списка с индексами

        // Before positions arrive, the fill is queued and the caller gets an empty list now. The
        // queued call later fills positions but returns nothing to it.
        if (!checkAreAdsPositionsLoaded(listSize)) return emptyList()
        if (repeatingInterval == 1) {
            // An interval of 1 is rejected before any position is filled.
            Assert.fail("Ad interval cannot be equal to 1")
            return emptyList()
        }

        fillPositions(listSize)
        // Starts from the earliest planned position. With nothing planned, 0 is looked up, which
        // fillPositions never adds, so the result is empty.
        return getPositionsForInserting(adsPositions.firstOrNull() ?: 0, lastInsertingIndex)
    }

    internal fun clearAdsPositions() {
        adsPositions.clear()
        lastPlacedPosition = 0
        nextFixedPosition = 0
        initialized = false
        pendingFixedPositions.clear()
        // Refilling the queue from the cache makes the next fill start again from the first fixed
        // position. Loaded state and interval are kept.
        pendingFixedPositions.addAll(fixedPositionsCache)
        pendingCallbacks.clear()
    }

    override fun detach() {
        clearAdsPositions()
        positionsLoaded = false
        // Runs after clearAdsPositions, so the queue it just restored is emptied again. Nothing
        // fills until onPositionsLoaded.
        pendingFixedPositions.clear()
        repeatingInterval = -1
    }

    internal fun getPositionsForInserting(fromPosition: Int, targetModelsListSize: Int): List<Int> {
        val indexOfFirst = adsPositions.indexOf(fromPosition)
        if (indexOfFirst == -1) {
            return emptyList()
        } else {

            // At most elementsCountToInsertion positions, starting at fromPosition.
            val subList = adsPositions.slice(indexOfFirst until min(indexOfFirst + elementsCountToInsertion, adsPositions.size))

            if (subList.isNotEmpty()) {
                // Walking back keeps the prefix up to the last position not beyond
                // targetModelsListSize. After previous(), nextIndex() is that element's index.
                // Example: positions 3, 7, 12, count 3 and size 10 give 3 and 7.
                val listIterator = subList.listIterator(subList.size)
                while (listIterator.hasPrevious()) {
                    val previous = listIterator.previous()
                    if (previous <= targetModelsListSize) {
                        return subList.take(listIterator.nextIndex() + 1)
                    }
                }
            }
            return emptyList()
        }
    }

    private fun checkAreAdsPositionsLoaded(targetListSize: Int): Boolean {
        return when {
            positionsLoaded.not() -> {
                // The size is captured now, and onPositionsLoaded later runs this fill with it.
                pendingCallbacks.add { fillPositions(targetListSize) }
                false
            }
            else -> true
        }
    }

    /**
     * Positions are indexes in the list with ads. Each ad added raises the bound by one, since it
     * pushes later models back. Example: fixed 2 and 6, interval 4 and listSize 10 on the first
     * call give 2, 6, 10, 14.
     */
    private fun fillPositions(listSize: Int) {
        var positionInListWithAds = listSize
        // The first fill takes the head of the queue. With an empty queue, repeating counts from
        // 0, so the first ad lands at repeatingInterval.
        if (!initialized) {
            initialized = true
            nextFixedPosition = pendingFixedPositions.poll() ?: 0 //получаем из очереди
            positionInListWithAds++
        }

        // Stops with the last fixed position still in nextFixedPosition, so the repeating loop
        // places it and counts the interval from it.
        while (nextFixedPosition <= positionInListWithAds && pendingFixedPositions.isNotEmpty()) {
            // Если позиция раньше текущей позиции, то пропускаем ее
            if (nextFixedPosition > lastPlacedPosition) {
                adsPositions.add(nextFixedPosition)
                positionInListWithAds++
            }
            nextFixedPosition = pendingFixedPositions.poll() ?: 0
        }

        // Each batch resumes from the nextFixedPosition left by the previous call.
        while (nextFixedPosition <= positionInListWithAds) {
            // Если позиция раньше текущей позиции, то пропускаем ее
            if (nextFixedPosition > lastPlacedPosition) {
                adsPositions.add(nextFixedPosition)
                positionInListWithAds++
            }
            nextFixedPosition += repeatingInterval
        }
    }

    internal fun applySkippedAds(
        adsPositionsList: LinkedList<DoubleAdBaseItem>,
        targetModelsList: MutableList<T>,
        insertRange: List<Int>,
        showedAds: MutableList<DoubleAdBaseItem>,
        adapter: RecyclerViewAdAdapter<T>? = null,
        adapterHelper: AdPlacerAdapterHelper<T>? = null
    ) {
        insertRange.forEach { position ->
            when {
                // Positions already passed are dropped without using an ad.
                position <= lastPlacedPosition -> adsPositions.remove(position)
                else -> {
                    val adModel = adsPositionsList.poll() ?: return@forEach // если рекламы нет, то пропускаем позицию

                    // This is reached only with an ad in hand. When the queue was empty, the
                    // position stayed in adsPositions.
                    adsPositions.remove(position)

                    when {
                        position <= targetModelsList.size -> {
                            lastPlacedPosition = position
                            //добавляем в список моделей
                            showedAds.add(adModel)
                            // The model gets the ad's index in showedAds.
                            val adIndex = showedAds.size - 1
                            //Удаление последнего элемента при пагинации если добаление в самый конец списка
                            if (adapterHelper != null && adapterHelper.shouldDropLast() && position == insertRange.last() && position == targetModelsList.size) {
                                // The ad still counts as shown and lastPlacedPosition has moved,
                                // but no model is added.
                                return@forEach
                            }
                            targetModelsList.add(position, createAdModel(adIndex))
                            //добавляем в адаптер
                            if (adapter != null && adapterHelper != null) {
                                // The adapter is notified only when both adapter and helper are
                                // given.
                                adapterHelper.notifyItemInserted(position)
                            }
                        }
                        else -> Assert.fail("Ad position is bigger than target list")
                    }
                }
            }
        }
    }

    /**
     * @param position на которое происходит вставка рекламы.
     * Если позиция не позже lastPlacedPosition, значит в результате вставки рекламы
     * сдвинулись все garlaVel (сдвиг +1)
     */
    internal fun insertElementInPosition(position: Int) {
        if (position <= lastPlacedPosition) {
            insertElementsForward(1)
        }
    }

    /**
     * @param count количество вставленных элементов
     */
    internal fun insertElementsForward(count: Int) {
        // надо двигать все позиции рекламы после lastPlacedPosition
        for (index in 0 until adsPositions.size) {
            // Example: positions 4, 9, 14 with lastPlacedPosition 4 and count 2 become 4, 11, 16.
            if (adsPositions[index] > lastPlacedPosition) {
                adsPositions[index] = adsPositions[index] + count
            }
        }

        // передвигаем текущую позицию
        nextFixedPosition += count
    }

    internal fun isAdsPositionsArePresented() = adsPositions.isNotEmpty()

    internal fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int) {
        this.positionsLoaded = true
        pendingFixedPositions.clear()
        pendingFixedPositions.addAll(fixedPositions)
        // The cache keeps a copy so clearAdsPositions can restart the queue.
        fixedPositionsCache.clear()
        fixedPositionsCache.addAll(fixedPositions)
        // Set before the queued fills run, since they read the interval.
        this.repeatingInterval = repeatingInterval
        // Callbacks stay in the list after running. Only clearAdsPositions or detach empties it.
        if (repeatingInterval == 1) {
            Assert.fail("Ad interval cannot be equal to 1")
        } else {
            pendingCallbacks.forEach { it.invoke() }
        }
    }

    private fun createAdModel(adPosition: Int): T {
        return nativeAdModelCreator.createAdModel(adPosition)
    }
}
