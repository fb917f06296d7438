/*
 * Decides when gallery view holders are attached. bindHolder attaches a holder at once when
 * NewGalleryPositionAttachCondition accepts its position relative to the central page. Otherwise
 * it registers a PagerScrollListener for that holder, which attaches or detaches it as the central
 * page moves. Attached holders are tracked in NewGalleryViewHolderStore, and a Bundle handed to
 * restore is spent on holder state as holders attach. unbindHolder removes a holder's listener and
 * detaches it, and destroy unregisters every listener and empties the store.
 */
package mobi.garlavel.gallery_new.items.recycleview

import android.os.Bundle
import androidx.collection.ArrayMap
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier

/**
 * Управляет присоединением [NewGalleryItemViewHolder], позволяет отсоединять [NewGalleryItemViewHolder],
 * когда их позиция вне допустимого диапазона от центральной.
 */
@GalleryScope
class NewGalleryHoldersAttachController @Inject constructor(
    private val viewHolderStore: NewGalleryViewHolderStore,
    private val viewHolderEventManager: ViewHolderEventManager,
    private val pagerScrollNotifier: NewPagerScrollNotifier,
    private val currentPositionPagerProvider: CurrentPositionPagerProvider,
    private val positionAttachCondition: NewGalleryPositionAttachCondition,
    prefetchConfig: PrefetchConfig
) {

    /**
     * Used only for the size warning. For example, loadInMemory 2 gives 2 * 2 + 2 = 6 holders.
     */
    private val maxAttachedHolders = prefetchConfig.loadInMemory * 2 + 2
    /**
     * Holds at most one pending scroll listener per holder, so unbindHolder and destroy can
     * unregister it later.
     */
    private val attachListeners = ArrayMap<NewGalleryItemViewHolder, PagerScrollListener>()

    /**
     * Per-item state keyed by the gallery item id as a string. restoreHolderState consumes it.
     */
    private var savedState: Bundle? = null

    private fun attachHolder(
        holder: NewGalleryItemViewHolder, position: Int,
        args: Bundle
    ) {
        // A second attach fails a hard assert and returns before the store or the holder is
        // touched.
        if (holder.isAttached) {
            Assert.fail("Gallery holder is already attached")
            return
        }
        viewHolderStore.add(holder)
        // Going over the cap only reports through SoftAssert with the class names of the stored
        // holders; the holder is still attached.
        if (viewHolderStore.size() > maxAttachedHolders) {
            SoftAssert.fail("to many attached GalleryItemViewHolders :: " + viewHolderStore.getReport())
        }
        holder.attach(args)
        // Saved state is applied after attach(args) and before onBindHolder is sent to the event
        // manager.
        restoreHolderState(holder)
        viewHolderEventManager.onBindHolder(holder, position)
    }

    private fun detachHolder(holder: NewGalleryItemViewHolder) {
        viewHolderStore.delete(holder)
        // The holder leaves the store even if it was never attached. An appeared holder is made
        // invisible before it is detached.
        if (holder.isAttached) {
            if (holder.isAppeared) {
                holder.changeVisibility(false)
            }
            holder.detach()
        }
    }

    private fun restoreHolderState(holder: NewGalleryItemViewHolder) {
        val savedState = savedState
        if (savedState == null) {
            holder.restoreState(null)
            return
        }
        val galleryItemId: String = holder.galleryItemId.toString()
        val bundle = savedState.getBundle(galleryItemId)
        // When this item has no entry, the whole saved Bundle is dropped, so every later holder
        // also restores with null.
        if (bundle == null) {
            holder.restoreState(null)
            this.savedState = null
            return
        }
        holder.restoreState(bundle)
        // Each entry is used only once. If the same item attaches again, it finds no entry, and
        // that clears what is left.
        savedState.remove(galleryItemId)
    }

    fun bindHolder(holder: NewGalleryItemViewHolder, position: Int, args: Bundle) {
        val validToBind = positionAttachCondition.isPositionValidToBind(
            position,
            currentPositionPagerProvider.centralPosition
        )
        if (validToBind) {
            attachHolder(holder, position, args)
            return
        }
        // An out-of-range holder that already has a listener gets no new one, so the position and
        // args captured first stay in use.
        if (attachListeners.containsKey(holder)) {
            return
        }
        val listener: PagerScrollListener = object : PagerScrollListener {
            override fun onCentralPageChanged(from: Int, to: Int) {
                // Rechecks the captured position against the new center. With offsetLimit 1 and
                // position 5, a center moving from 3 to 4 attaches the holder, and moving back to
                // 3 detaches it.
                val isValid = positionAttachCondition.isPositionValidToBind(position, to)
                if (isValid && !holder.isAttached) {
                    attachHolder(holder, position, args)
                } else if (!isValid && holder.isAttached) {
                    detachHolder(holder)
                }
            }
        }
        attachListeners[holder] = listener
        // The listener stays registered after the holder attaches, until unbindHolder or destroy
        // removes it.
        pagerScrollNotifier.registerListenerWithPriority(listener)
    }

    fun destroy() {
        for (listener in attachListeners.values) {
            pagerScrollNotifier.unregisterListener(listener)
        }
        attachListeners.clear()
        // Only the store's set is cleared here; this method does not call detach on the holders.
        viewHolderStore.destroy()
    }

    fun restore(state: Bundle?) {
        // Replaces any earlier saved state; null makes later holders restore with null.
        savedState = state
    }

    fun unbindHolder(holder: NewGalleryItemViewHolder) {
        if (attachListeners.containsKey(holder)) {
            val attachListener = attachListeners.remove(holder)
            // The !! holds because containsKey was checked just above.
            pagerScrollNotifier.unregisterListener(attachListener!!)
        }
        detachHolder(holder)
    }
}
