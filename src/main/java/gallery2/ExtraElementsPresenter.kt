/*
 * Inserts extra elements into a gallery list as the user scrolls, and tracks which of them were
 * viewed. Each position callback goes through handlePositionChange. It shows a one-time element at
 * the first or second look position, or, when scrolling forward, adds later elements spaced at
 * least itemsBetweenElements apart. Insertions are posted to the front of weakHandler's queue.
 * extraPending blocks new requests until one lands, and positionMetadata holds the slot and id of
 * the last inserted element. The two FrequencyState look flags are loaded per gallery title in
 * onCreate, merged with any flags set in the meantime, and saved in onDestroy.
 */
package gallery2

import app.cache5.FrequencyStateDao
import app.gallery.items.GalleryView
import app.gallery2.KeyValueItem
import app.assertion.SoftAssert
import events.intent.CallbackHandler
import extraelements.ElementsScreenState
import app.feed.extras.ExtraElementsController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import flags.GalleryDataSource
import gallery.state.GalleryTitleProvider
import mobi.garlavel.orm.model.FrequencyState
import mobi.garlavel.rest.content.extraElements.ExtraElement
import rx.ext.addTo
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel

class ExtraElementsPresenter(
    private val extraElementsProvider: ElementsScreenState,
    private val viewedElementsViewModel: ViewedElementsViewModel,
    private val galleryAdapterItemsDelegate: GalleryDataSource,
    private val frequencyStateDao: FrequencyStateDao,
    private val trackingValueProvider: KeyValueItem,
    private val galleryStateSaveIdProvider: GalleryTitleProvider,
    private val weakHandler: CallbackHandler,
    firstLook: Int,
    secondLook: Int,
    itemsBetweenElements: Int
) : ExtraElementsController {

    /**
     * Null until onCreate runs; while it is null, neither look element is shown.
     */
    private var frequencyState: FrequencyState? = null

    /**
     * True from the moment an insertion is posted until insertExtraElement runs, so a second
     * request cannot be queued in between.
     */
    private var extraPending = false
    /**
     * Set on each insertion and cleared the first time the element's slot is at or above the
     * scrolled item, so each element is counted as viewed at most once.
     */
    private var needsViewedUpdate = false

    private val itemsBetweenElements: Int
    private val firstLookPosition: Int
    private val secondLookPosition: Int
    private val disposables = CompositeDisposable()
    /**
     * A position of -1 means nothing has been inserted yet; an itemId of -1 makes currentPosition
     * use the stored position instead of looking it up by id.
     */
    private val positionMetadata = ItemPositionMetadata(-1, -1)

    /**
     * firstLook and secondLook arrive 1-based and are stored 0-based, so firstLook 5 gives
     * firstLookPosition 4.
     */
    init {
        this.itemsBetweenElements = itemsBetweenElements
        this.firstLookPosition = firstLook - 1 //0-based indices
        this.secondLookPosition = secondLook - 1
    }

    override fun onDestroy() {
        weakHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        // The save is started after the disposables are cleared and is not added to them, so the
        // clear does not cancel it; save errors only reach SoftAssert.
        frequencyState?.let {
            frequencyStateDao.save(it)
                .subscribeOn(Schedulers.io())
                .B({}, { error ->
                    SoftAssert.fail(error)
                })
        }
    }

    override fun onCreate() {
        // A default state keyed by the gallery title lets the looks be shown and flagged before
        // the stored state arrives.
        if (frequencyState == null) {
            frequencyState = FrequencyState(galleryStateSaveIdProvider.galleryTitle)
        }
        // The loaded state is applied on the handler, ahead of queued work, where
        // applyFrequencyState merges it with any flags set in the meantime.
        frequencyStateDao.load(galleryStateSaveIdProvider.galleryTitle)
            .subscribeOn(Schedulers.io())
            .i({ state -> weakHandler.postAtFrontOfQueue { applyFrequencyState(state) } },
                this::onLoadError)
            .addTo(disposables)
    }

    override fun onItemPositionChanged(
        galleryAdapter: GalleryView,
        oldPosition: Int,
        position: Int
    ) {
        if (!extraElementsProvider.canShowElements()) {
            return
        }
        // Forward means the new position is greater than the old one; equal positions count as
        // backward.
        handlePositionChange(position, oldPosition < position)
    }


    private fun handlePositionChange(position: Int, scrollForward: Boolean) {
        // The adapter position plus one is compared with the 0-based look positions, so with
        // firstLook 5 the first look fires when position 3 is reported.
        val actualPosition = position + 1

        // If items have shifted and the recorded slot no longer holds the inserted element, the
        // slot is looked up again by id before any spacing check uses it.
        if (positionState() == PositionState.POSITION_NEEDS_UPDATE) {
            //restore position
            positionMetadata.position = currentPosition()
        }
        when (actualPosition) {
            firstLookPosition -> showFirstLookExtra()
            secondLookPosition -> showSecondLookExtra()
            else -> updateExtraVisibility(position, actualPosition, scrollForward)
        }
    }

    private fun currentPosition(): Int {
        return if (positionMetadata.itemId == -1L) {
            positionMetadata.position
        } else {
            galleryAdapterItemsDelegate.findPositionById(positionMetadata.itemId)
        }
    }

    /**
     * OK when nothing is recorded, or when the recorded slot holds an extra element with the
     * recorded id; any other item, or an empty slot, needs an update.
     */
    private fun positionState(): PositionState {
        return if (positionMetadata.position == -1) {
            PositionState.POSITION_OK
        } else {
            val galleryItem = galleryAdapterItemsDelegate.getGalleryItem(positionMetadata.position)
            if (galleryItem != null && galleryItem is GalleryAdapterExtraElementItem) {
                if (galleryItem.id == positionMetadata.itemId) {
                    PositionState.POSITION_OK
                } else {
                    PositionState.POSITION_NEEDS_UPDATE
                }

            } else {
                PositionState.POSITION_NEEDS_UPDATE
            }
        }
    }

    private fun showFirstLookExtra() {
        frequencyState?.let {
            // A look that is already flagged is skipped. The flag is set even when findElement
            // yields nothing, so each look is tried once per saved state.
            if (it.firstLook) {
                return
            }
            showExtraElement(firstLookPosition)
            frequencyState = frequencyState?.copy(firstLook = true)
        }
    }

    private fun showSecondLookExtra() {
        frequencyState?.let {
            if (it.secondLook) {
                return
            }
            showExtraElement(secondLookPosition)
            frequencyState = frequencyState?.copy(secondLook = true)
        }
    }

    private fun showExtraElement(position: Int) {
        // Nothing happens when findElement returns null; otherwise the insertion runs later on the
        // handler, using the position captured now.
        extraElementsProvider.findElement(trackingValueProvider)?.let { extraElement ->
            extraPending = true
            weakHandler.postAtFrontOfQueue {
                insertExtraElement(extraElement, position)
            }
        }
    }

    private fun insertExtraElement(extraElement: ExtraElement, position: Int) {
        val extraElementItem = GalleryAdapterExtraElementItem(extraElement)
        galleryAdapterItemsDelegate.setExtraElement(position, extraElementItem)
        // Storing the id together with the slot lets positionState detect later shifts.
        positionMetadata.position = position
        positionMetadata.itemId = extraElementItem.id
        extraPending = false
        needsViewedUpdate = true
    }

    // Marks a passed element as viewed and decides whether a new one is inserted ahead
    private fun updateExtraVisibility(
        itemPosition: Int,
        elementPosition: Int,
        scrollForward: Boolean
    ) {
        // previousPosition is the nearest slot the last element may occupy; with
        // itemsBetweenElements 10 and elementPosition 18 it is 8.
        val previousPosition = elementPosition - itemsBetweenElements
        var newItemIsAhead =
            !extraPending && elementPosition > secondLookPosition && elementPosition >= itemsBetweenElements

        val lastOccupiedPosition = positionMetadata.position
        // An element at or beyond previousPosition is too close. With the last element at 7,
        // elementPosition 17 (previous 7) is blocked, but 18 (previous 8) allows a new element.
        if (lastOccupiedPosition > -1 && lastOccupiedPosition >= previousPosition) {
            newItemIsAhead = false
        }

        // Once the scrolled item reaches the element's slot, the element counts as passed; the
        // cast requires that slot to hold a GalleryAdapterExtraElementItem.
        if (lastOccupiedPosition >= 0 && lastOccupiedPosition <= itemPosition) {
            if (needsViewedUpdate) {
                val galleryItem = galleryAdapterItemsDelegate.getGalleryItem(lastOccupiedPosition)
                val extraItem = galleryItem as GalleryAdapterExtraElementItem
                val extraElement = extraItem.extraElement
                // The element's type is marked viewed only when tryShowElement accepts the
                // element.
                if (extraElement != null && extraElementsProvider.tryShowElement(
                        trackingValueProvider,
                        extraElement
                    )
                ) {
                    viewedElementsViewModel.markViewed(extraElement.type)
                }
            }
            needsViewedUpdate = false
        }

        // New elements are added only while scrolling forward, at elementPosition, which is one
        // past the reported position.
        if (newItemIsAhead && scrollForward) {
            showExtraElement(elementPosition)
        }
    }

    private fun applyFrequencyState(frequencyState: FrequencyState) {
        var state = frequencyState
        // Flags already true in memory win over the loaded ones, so a look shown before loading
        // finished is not shown again; everything else comes from the loaded state.
        this.frequencyState?.let {
            if (it.firstLook) {
                state = state.copy(firstLook = true)
            }
            if (it.secondLook) {
                state = state.copy(secondLook = true)
            }
        }
        this.frequencyState = state
    }


    private fun onLoadError(throwable: Throwable) {
        SoftAssert.fail(throwable)
    }

    private data class ItemPositionMetadata(var position: Int, var itemId: Long)

    private enum class PositionState {
        POSITION_OK,
        POSITION_NEEDS_UPDATE
    }

    companion object

}
