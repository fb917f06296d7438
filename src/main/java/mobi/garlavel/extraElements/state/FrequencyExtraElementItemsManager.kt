/*
 * Decides when to insert extra element items into the gallery adapter as the user pages through
 * it, and records once they have been passed. Per-gallery "first look" and "second look" flags
 * live in a FrequencyState keyed by the gallery save id; attach starts observing them from the DAO
 * and detach stops the observer and writes them back. Each central page change goes through
 * onPageShifted. That method either handles one of the two fixed look positions or runs the
 * periodic rule that spaces elements itemsBetweenElements apart. Insertion is posted to the
 * handler, and positionMetadata remembers where the last element went and its item id, so its
 * position can be found again after the adapter changes.
 */
package mobi.garlavel.extraElements.state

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
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider
import app.cache5.FrequencyStateDao
import mobi.garlavel.orm.model.FrequencyState
import mobi.garlavel.rest.content.extraElements.ExtraElement

class FrequencyExtraElementItemsManager(
    private val extraElementsProvider: ExtraElementsProviderInterface,
    private val viewedElementsViewModel: ViewedElementsViewModel,
    private val galleryAdapterItemsDelegate: AdapterItemDelegate,
    private val frequencyStateDao: FrequencyStateDao,
    private val trackingValueProvider: TrackingValueProvider,
    private val galleryStateSaveIdProvider: GalleryStateSaveIdProvider,
    private val weakHandler: WeakHandler,
    firstLook: Int,
    secondLook: Int,
    private val itemsBetweenElements: Int
) : ExtraElementItemsManagerInterface {

    /**
     * Null until attach. While it is null, the look positions do nothing.
     */
    private var frequencyState: FrequencyState? = null
    /**
     * True from scheduling until the posted insert runs or is abandoned. It blocks a second
     * periodic schedule in the meantime.
     */
    private var isInsertPending = false
    private var isElementInserted = false
    /**
     * Both look positions are shifted down by one so they can be compared with currentPosition,
     * which is one past the central page. For example, firstLook = 5 gives index 4, which is
     * reached when the central page is 3, so the element lands right after it.
     */
    private val firstLookIndex = firstLook - 1
    private val secondLookIndex = secondLook - 1
    private val disposables = CompositeDisposable()

    /**
     * Stores the position of extra element and its ID.
     * The itemId is used to find the actual position when adapter items have changed.
     */
    private val positionMetadata = ItemPositionMetadata(NO_POSITION, -1L)

    /**
     * A default state is created only if none exists, so first and second looks work before the DB
     * emits and survive a reattach.
     */
    override fun attach() {
        if (frequencyState == null) {
            frequencyState = FrequencyState(galleryStateSaveIdProvider.getSaveId())
        }
        val disposable = frequencyStateDao.observeFrequencyState(galleryStateSaveIdProvider.getSaveId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { applyRestoredState(it) },
                { reportAttachError(it) }
            )
        disposable.addToDisposable(disposables)
    }

    /**
     * Pending callbacks are removed and the observer is cleared before saving, so nothing inserts
     * after detach. The save subscription is not added to disposables, so clearing them does not
     * cancel it.
     */
    override fun detach() {
        weakHandler.removeCallbacksAndMessages(null)
        isInsertPending = false
        disposables.clear()
        frequencyState?.apply {
            frequencyStateDao.saveFrequencyState(this)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { onStateSaved() },
                    { reportDetachError(it) }
                )
        }
    }

    override fun onCentralPageChanged(galleryAdapter: GalleryAdapter, oldPosition: Int, position: Int) {
        if (!extraElementsProvider.hasElements()) {
            return
        }
        onPageShifted(position, oldPosition < position)
    }

    private fun onPageShifted(newPosition: Int, forward: Boolean) {
        val currentPosition = newPosition + 1
        // correct extra element position, in case when items in an adapter were changed.
        if (checkPositionStatus() == PositionStatus.POSITION_NEEDS_UPDATE) {
            positionMetadata.position = getCurrentPosition()
        }
        when {
            currentPosition == firstLookIndex -> onFirstLookReached()
            currentPosition == secondLookIndex -> onSecondLookReached()
            else -> updateExtraElements(newPosition, currentPosition, forward)
        }
    }

    private fun onFirstLookReached() {
        val frequencyState = frequencyState ?: return
        if (frequencyState.firstLook) {
            return
        }
        scheduleExtraElement(firstLookIndex)
        // The flag is set even if no element was available, so each look is used only once per
        // stored state.
        this.frequencyState = this.frequencyState?.copy(firstLook = true)
    }

    private fun onSecondLookReached() {
        val frequencyState = frequencyState ?: return
        if (frequencyState.secondLook) {
            return
        }
        scheduleExtraElement(secondLookIndex)
        this.frequencyState = this.frequencyState?.copy(secondLook = true)
    }

    private fun updateExtraElements(newPosition: Int, currentPosition: Int, forward: Boolean) {
        // Periodic rule, for example with itemsBetweenElements = 10 and the last element at 20. At
        // currentPosition 30 the frame starts at 20, 20 >= 20, so nothing is scheduled. At 31 the
        // frame starts at 21, so an element is scheduled at 31.
        val newPostsFrameStart = currentPosition - itemsBetweenElements
        val hasPendingInsert = isInsertPending
        var shouldScheduleElement = true
        if (currentPosition <= secondLookIndex || currentPosition < itemsBetweenElements) {
            shouldScheduleElement = false
        }
        if (positionMetadata.position > NO_POSITION && positionMetadata.position >= newPostsFrameStart) {
            shouldScheduleElement = false
        }
        // Once the central page reaches or passes the inserted element, it is handed back to the
        // provider and its type is marked viewed. The flag is then reset, so this happens once per
        // insertion.
        if (positionMetadata.position >= 0 && positionMetadata.position <= newPosition && isElementInserted) {
            val adapterItem = galleryAdapterItemsDelegate.getAdapterItem(positionMetadata.position) as GalleryAdapterExtraElementItem
            val extraElement = adapterItem.extraElement
            if (extraElement != null && extraElementsProvider.removeViewedElement(trackingValueProvider, extraElement)) {
                viewedElementsViewModel.putViewedElement(extraElement.type)
            }
            isElementInserted = false
        }
        // Only forward paging can schedule, and only when no earlier insert is still waiting.
        if (!hasPendingInsert && shouldScheduleElement && forward) {
            scheduleExtraElement(currentPosition)
        }
    }

    private fun scheduleExtraElement(position: Int) {
        // With nothing to show, the pending flag stays false and nothing is posted.
        val extraElement = extraElementsProvider.getElementToShow(trackingValueProvider) ?: return
        isInsertPending = true
        weakHandler.postAtFrontOfQueue { insertExtraElement(position, extraElement) }
    }

    private fun insertExtraElement(position: Int, extraElement: ExtraElement) {
        val itemsCount = galleryAdapterItemsDelegate.itemsCount
        // The target index must already exist in the adapter. Otherwise the insert is abandoned
        // and the pending flag is cleared so later pages can schedule again.
        if (itemsCount <= position) {
            SoftAssert.fail("Insertion position is not correct, items count $itemsCount insert pos - $position")
            isInsertPending = false
            return
        }
        val item = GalleryAdapterExtraElementItem(extraElement)
        galleryAdapterItemsDelegate.insertExtraElementItem(position, item)
        positionMetadata.position = position
        positionMetadata.itemId = item.id
        isInsertPending = false
        isElementInserted = true
    }

    private fun onStateSaved() {
        // do nothing
    }

    /**
     * Merges the restored state with the in-memory one. A look already reached here stays true
     * even if the stored copy, which may arrive later, still says false.
     */
    private fun applyRestoredState(frequencyState: FrequencyState) {
        @Suppress("NAME_SHADOWING")
        var frequencyState = frequencyState
        if (this.frequencyState?.firstLook == true) {
            frequencyState = frequencyState.copy(firstLook = true)
        }
        if (this.frequencyState?.secondLook == true) {
            frequencyState = frequencyState.copy(secondLook = true)
        }
        this.frequencyState = frequencyState
    }

    private fun reportAttachError(error: Throwable) {
        SoftAssert.fail(error)
    }

    private fun reportDetachError(error: Throwable) {
        SoftAssert.fail(error)
    }

    /**
     * An item id of -1 means nothing has been inserted, so the stored position is kept as is.
     */
    private fun getCurrentPosition(): Int = if (positionMetadata.itemId == -1L) {
        positionMetadata.position
    } else {
        galleryAdapterItemsDelegate.getPositionByItemId(positionMetadata.itemId)
    }

    /**
     * The position is trusted only if the adapter item there is an extra element item with the
     * remembered id. Anything else means items shifted and the position is looked up again by id.
     */
    private fun checkPositionStatus(): PositionStatus {
        if (positionMetadata.position == NO_POSITION) {
            return PositionStatus.POSITION_OK
        }
        return when (val adapterItem = galleryAdapterItemsDelegate.getAdapterItem(positionMetadata.position)) {
            is GalleryAdapterExtraElementItem -> {
                if (adapterItem.id == positionMetadata.itemId) {
                    PositionStatus.POSITION_OK
                } else {
                    PositionStatus.POSITION_NEEDS_UPDATE
                }
            }
            else -> PositionStatus.POSITION_NEEDS_UPDATE
        }
    }

    private data class ItemPositionMetadata(var position: Int, var itemId: Long)

    private enum class PositionStatus {
        POSITION_OK,
        POSITION_NEEDS_UPDATE
    }

    companion object {
        const val NO_POSITION = -1
    }
}
