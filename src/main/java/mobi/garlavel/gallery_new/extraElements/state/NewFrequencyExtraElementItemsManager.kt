/*
 * Decides when to insert extra-element items into the gallery adapter as the central page changes,
 * and records which of the two fixed look slots have already been used. onCentralPageChanged feeds
 * processCentralPage, which refreshes the tracked index of the last inserted item. It then inserts
 * at the first or second look slot or, past those, spaced by itemsBetweenElements pages. Insertion
 * is deferred through weakHandler, and isShowPending blocks another request until it runs. attach
 * should run before paging so frequencyState exists and follows the DAO stream; detach cancels
 * queued inserts, stops the stream and saves the state.
 */
package mobi.garlavel.gallery_new.extraElements.state

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider
import app.cache5.FrequencyStateDao
import mobi.garlavel.orm.model.FrequencyState
import mobi.garlavel.rest.content.extraElements.ExtraElement

class NewFrequencyExtraElementItemsManager(
    private val extraElementsProvider: ExtraElementsProviderInterface,
    private val viewedElementsViewModel: ViewedElementsViewModel,
    private val adapterItemsDelegate: AdapterItemDelegate,
    private val frequencyStateDao: FrequencyStateDao,
    private val trackingValueProvider: TrackingValueProvider,
    private val galleryStateSaveIdProvider: NewGalleryStateSaveIdProvider,
    private val weakHandler: WeakHandler,
    firstLook: Int,
    secondLook: Int,
    private val itemsBetweenElements: Int
) : ExtraElementItemsManagerInterface {

    /**
     * Null until attach; while it is null the first and second look slots are never used.
     */
    private var frequencyState: FrequencyState? = null
    /**
     * True from scheduling an insert until insertExtraElement runs; detach also resets it.
     */
    private var isShowPending: Boolean = false
    private val firstLookPosition = firstLook - 1
    private val secondLookPosition = secondLook - 1
    private val disposables = CompositeDisposable()
    /**
     * Adapter index and id of the last inserted extra item; the id lets the index be recovered
     * after the adapter shifts items.
     */
    private val itemPosition = ItemPositionMetadata(NO_POSITION, NO_ITEM)
    private var isElementShown = false

    /**
     * Treats the saved index as stale when the adapter item there is not an extra item or carries
     * a different id.
     */
    private fun checkPositionState(): PositionState {
        if (itemPosition.position == NO_POSITION) {
            return PositionState.POSITION_OK
        }
        return when (val adapterItem = adapterItemsDelegate.getAdapterItem(itemPosition.position)) {
            is GalleryAdapterExtraElementItem -> {
                if (adapterItem.id == itemPosition.itemId) {
                    PositionState.POSITION_OK
                } else {
                    PositionState.POSITION_NEEDS_UPDATE
                }
            }
            else -> PositionState.POSITION_NEEDS_UPDATE
        }
    }

    /**
     * Without a stored id the index is kept as is; otherwise the adapter is asked for the item's
     * current index.
     */
    private fun resolveItemPosition(): Int =
        if (itemPosition.itemId == NO_ITEM) {
            itemPosition.position
        } else {
            adapterItemsDelegate.getPositionByItemId(itemPosition.itemId)
        }

    private fun processCentralPage(position: Int, scrollForward: Boolean) {
        // Extra items go right after the new central page: firstLook 3 gives firstLookPosition 2,
        // which is reached when the central page becomes 1.
        val nextPosition = position + 1
        if (checkPositionState() == PositionState.POSITION_NEEDS_UPDATE) {
            itemPosition.position = resolveItemPosition()
        }
        if (nextPosition == firstLookPosition) {
            showFirstLookElement()
        } else if (nextPosition == secondLookPosition) {
            showSecondLookElement()
        } else {
            maybeShowElement(position, nextPosition, scrollForward)
        }
    }

    private fun maybeShowElement(currentPosition: Int, positionToInsert: Int, scrollForward: Boolean) {
        // Example: with itemsBetweenElements 5 and positionToInsert 12, previousPosition is 7. A
        // last item at 9 blocks this insert, while one at 6 allows it, provided 12 also exceeds
        // secondLookPosition and the user scrolls forward.
        val previousPosition = positionToInsert - itemsBetweenElements
        val isPositionGoodToShow = !isShowPending
            && positionToInsert > secondLookPosition
            && positionToInsert >= itemsBetweenElements
            && !(itemPosition.position > NO_POSITION && itemPosition.position >= previousPosition)

        // Once the central page has reached or passed the shown item, the item is removed from the
        // provider as viewed and its type is recorded, just once per insert.
        if (itemPosition.position >= 0 && itemPosition.position <= currentPosition) {
            if (isElementShown) {
                (adapterItemsDelegate.getAdapterItem(itemPosition.position) as GalleryAdapterExtraElementItem).extraElement
                    ?.let {
                        if (extraElementsProvider.removeViewedElement(trackingValueProvider, it)) {
                            viewedElementsViewModel.putViewedElement(it.type)
                        }
                    }
                isElementShown = false
            }
        }

        if (isPositionGoodToShow && scrollForward) {
            showExtraElement(positionToInsert)
        }
    }

    private fun showFirstLookElement() {
        frequencyState?.apply {
            // Returning here skips the copy, so each look slot is used at most once per saved
            // state.
            if (firstLook) return
            showExtraElement(firstLookPosition)
            frequencyState = copy(firstLook = true)
        }
    }

    private fun showSecondLookElement() {
        frequencyState?.apply {
            if (secondLook) return
            showExtraElement(secondLookPosition)
            frequencyState = copy(secondLook = true)
        }
    }

    private fun showExtraElement(position: Int) {
        // Nothing is scheduled when the provider has no element, so isShowPending stays false.
        extraElementsProvider.getElementToShow(trackingValueProvider)?.let {
            isShowPending = true
            weakHandler.postAtFrontOfQueue { insertExtraElement(it, this, position) }
        }
    }

    private fun insertExtraElement(
        extraElement: ExtraElement,
        manager: NewFrequencyExtraElementItemsManager,
        position: Int
    ) {
        GalleryAdapterExtraElementItem(extraElement).apply {
            // Index and id are stored after insertion so later checks can find this item even
            // after it moves.
            manager.adapterItemsDelegate.insertExtraElementItem(position, this)
            manager.itemPosition.position = position
            manager.itemPosition.itemId = this.id
        }
        manager.isShowPending = false
        manager.isElementShown = true
    }

    override fun attach() {
        if (frequencyState == null) {
            frequencyState = FrequencyState(galleryStateSaveIdProvider.saveId)
        }
        // Each emission replaces the state, but look flags already true in memory stay true, so a
        // slot used before the stored row updates is not reused.
        frequencyStateDao.observeFrequencyState(galleryStateSaveIdProvider.saveId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ frequency ->
                // firstLook сохраниили в прошлый раз значит firstLook было показано
                // то же самое для secondLook
                frequencyState = frequency
                    .let {
                        if (frequencyState?.firstLook == true) it.copy(firstLook = true) else it
                    }
                    .let {
                        if (frequencyState?.secondLook == true) it.copy(secondLook = true) else it
                    }
            }, { SoftAssert.fail(it) }).addToDisposable(disposables)
    }

    override fun detach() {
        // Dropping queued inserts first means isShowPending can be cleared without a pending
        // insert landing afterwards.
        weakHandler.removeCallbacksAndMessages(null)
        isShowPending = false
        disposables.clear()
        // The save runs on the io scheduler and its subscription is not added to disposables, so
        // the clear above does not cancel it.
        frequencyState?.let {
            frequencyStateDao.saveFrequencyState(it)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { SoftAssert.fail(it) })
        }
    }

    override fun onCentralPageChanged(galleryAdapter: GalleryAdapter, oldPosition: Int, position: Int) {
        if (!extraElementsProvider.hasElements()) {
            return
        }
        // Scroll direction comes from comparing the old and new positions; only forward moves may
        // trigger spaced inserts.
        processCentralPage(position, oldPosition < position)
    }

    companion object {
        const val NO_POSITION = -1
        private const val NO_ITEM = -1L
    }

    private enum class PositionState {
        POSITION_OK, POSITION_NEEDS_UPDATE
    }

    private data class ItemPositionMetadata(var position: Int, var itemId: Long)
}
