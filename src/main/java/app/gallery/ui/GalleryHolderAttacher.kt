/*
 * Decides when a gallery holder is really attached, meaning bound, given its state and announced,
 * and when it is torn down. The decision rests on the holder's distance from the pager's current
 * page. bindHolder attaches at once when PositionAttachCondition allows it. Otherwise it registers
 * a pager listener for that holder, which attaches or detaches the holder as pages change.
 * Attached holders are tracked in AttachedHolderStore, and waiting listeners are kept in a map so
 * unbindHolder and release can unregister them. setSavedState has to run before holders attach,
 * because attaching reads the saved bundle.
 */
package app.gallery.ui

import ads.viewholder.GalleryItemViewHolder
import android.os.Bundle
import androidx.collection.ArrayMap
import app.assertion.Assert
import app.assertion.SoftAssert
import app.gallery.types.PositionHolder
import app.gallery2.GalleryListener
import gallery.content.GalleryPagerScrollNotifier
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import ui.recycler2.BindListeners

public class GalleryHolderAttacher(
    private val galleryViewHolderStore: AttachedHolderStore,
    private val viewHolderEventManager: BindListeners,
    private val pagerScrollNotifier: GalleryPagerScrollNotifier,
    private val currentPositionPagerProvider: PositionHolder,
    private val galleryPositionAttachCondition: PositionAttachCondition,
    prefetchConfig: PrefetchConfig
) {

    /**
     * Max possible count of attached holders
     */
    private val maxAttached = prefetchConfig.loadInMemory * 2 + 2

    /**
     * Store listeners for gallery's items, which should have attached state
     */
    private val pendingListeners = ArrayMap<GalleryItemViewHolder, GalleryListener>()

    /**
     * Per-item states keyed by galleryItemId.toString(). An entry is removed once a holder uses
     * it, and the whole bundle is dropped the first time a holder finds no entry.
     */
    private var savedState: Bundle? = null

    public fun setSavedState(state: Bundle?) {
        savedState = state
    }

    public fun bindHolder(
        holder: GalleryItemViewHolder,
        position: Int,
        args: Bundle
    ) {
        // Example with offsetLimit 1 and the pager on page 5: positions 4 to 6 attach right away,
        // while position 8 falls through to the listener path.
        if (galleryPositionAttachCondition.shouldAttach(position, currentPositionPagerProvider.position)) {
            attachHolder(holder, position, args)
            return
        }

        // if holder already there - don't need to set one more listener
        if (holder in pendingListeners) return

        // The listener captures this call's position and args. isReady() serves as the attached
        // flag, so page changes that stay inside the range do not attach the holder again.
        val listener = object : GalleryListener {
            override fun onPageChanged(oldPosition: Int, newPosition: Int) {

                val isInAttachRange = galleryPositionAttachCondition.shouldAttach(position, newPosition)
                val shouldAttach = isInAttachRange && !holder.isReady()
                val shouldDetach = !isInAttachRange && holder.isReady()

                when {
                    shouldAttach -> attachHolder(holder, position, args)
                    shouldDetach -> detachHolder(holder)
                }
            }
        }

        pendingListeners[holder] = listener

        pagerScrollNotifier.addListener(listener)
    }

    private fun attachHolder(holder: GalleryItemViewHolder, position: Int, args: Bundle) {
        // Attaching a holder that is already ready is an assertion failure and is then ignored.
        if (holder.isReady()) {
            Assert.fail("Gallery holder is already attached")
            return
        }

        galleryViewHolderStore.addHolder(holder)
        // Example: loadInMemory 2 gives maxAttached 6. A seventh holder is still attached, but a
        // soft failure lists the class names of all stored holders.
        if (galleryViewHolderStore.holderCount > maxAttached) {
            SoftAssert.fail("to many attached GalleryItemViewHolders :: ${galleryViewHolderStore.describeHolders()}")
        }

        holder.bind(args)
        // State is restored after bind(args) and before the bind listeners are notified.
        restoreHolderState(holder)
        viewHolderEventManager.notifyBind(holder, position)
    }

    private fun detachHolder(holder: GalleryItemViewHolder) {
        galleryViewHolderStore.removeHolder(holder)

        // The holder is removed from the store even if it was never attached. Only a ready holder
        // is hidden (if visible) and then recycled.
        if (holder.isReady()) {
            if (holder.isVisible()) holder.changeVisibility(false)
            holder.recycle()
        }
    }

    private fun restoreHolderState(holder: GalleryItemViewHolder) {
        val state = savedState
        if (state == null) {
            // no saved state at all - create holder fresh
            holder.onCreate(null)
            return
        }
        // try to find saved state for holder
        val key = holder.galleryItemId.toString()
        val stateForKey = state.getBundle(key)
        // A miss throws away the entire saved bundle, so every holder attached later is created
        // fresh.
        if (stateForKey == null) {
            // no saved state for holder - create fresh
            holder.onCreate(null)
            // clear saved state
            savedState = null
        } else {
            // saved state found - restore
            holder.onCreate(stateForKey)
            // cleanup
            state.remove(key)
        }
    }

    public fun unbindHolder(holder: GalleryItemViewHolder) {
        if (holder in pendingListeners) {
            // ArrayMap.remove returns the stored listener, and that listener is what gets
            // unregistered from the notifier.
            pagerScrollNotifier.removeListener(pendingListeners.remove(holder))
        }

        // Detaching runs whether or not a listener was pending, so a holder attached directly in
        // bindHolder is also recycled.
        detachHolder(holder)
    }

    public fun release() {
        // Unregisters every pending listener and empties both collections, but does not recycle
        // any holders.
        pendingListeners.values.forEach { pagerScrollNotifier.removeListener(it) }
        pendingListeners.clear()
        galleryViewHolderStore.clearHolders()
    }
}
