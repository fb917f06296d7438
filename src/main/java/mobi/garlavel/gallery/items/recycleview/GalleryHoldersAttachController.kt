/*
 * Decides when gallery view holders are attached and detached, based on how far their adapter
 * position is from the pager's central page. A holder bound within range attaches at once.
 * Otherwise a pager scroll listener is registered that attaches or detaches the holder as the
 * central page moves. Attached holders are tracked in GalleryViewHolderStore, and a bundle given
 * to restore is handed out to holders by item id as they attach.
 */
package mobi.garlavel.gallery.items.recycleview

import android.os.Bundle
import androidx.collection.ArrayMap
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.subscribe.FragmentSubscriber
import javax.inject.Inject
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder
import mobi.garlavel.gallery.scroll.PagerScrollNotifier

@GalleryScope
class GalleryHoldersAttachController @Inject constructor(
    private val galleryViewHolderStore: GalleryViewHolderStore,
    private val viewHolderEventManager: ViewHolderEventManager,
    private val pagerScrollNotifier: PagerScrollNotifier,
    private val currentPositionPagerProvider: CurrentPositionPagerProvider,
    private val galleryPositionAttachCondition: GalleryPositionAttachCondition,
    private val fragmentSubscriber: FragmentSubscriber,
    prefetchConfig: PrefetchConfig
) {

    /**
     * The upper bound is checked on each attach. For example, loadInMemory 2 gives 2*2+2 = 6
     * holders; going over it is only reported through Assert.fail, and the attach still goes
     * ahead.
     */
    private val maxAttachedHolders = prefetchConfig.loadInMemory * 2 + 2
    private var savedState: Bundle? = null
    /**
     * Holds a scroll listener for each holder first bound out of range; the entry stays after the
     * holder attaches, so the same listener can detach it later.
     */
    private val pendingAttachListeners = ArrayMap<GalleryItemViewHolder, PagerScrollListener>()

    private fun attachHolder(holder: GalleryItemViewHolder, position: Int, args: Bundle) {
        // A second attach is rejected before the store or the holder is touched.
        if (holder.isAttached) {
            Assert.fail("Gallery holder is already attached")
            return
        }
        galleryViewHolderStore.add(holder)
        if (galleryViewHolderStore.size() > maxAttachedHolders) {
            Assert.fail("to many attached GalleryItemViewHolders :: ${galleryViewHolderStore.getReport()}")
        }
        holder.attach(fragmentSubscriber, args)
        // State is restored after attach and before the bind event goes to viewHolderEventManager.
        restoreHolderState(holder)
        viewHolderEventManager.onBindHolder(holder, position)
    }

    private fun detachHolder(holder: GalleryItemViewHolder) {
        galleryViewHolderStore.delete(holder)
        if (holder.isAttached) {
            // A holder that is currently visible is hidden before it is detached.
            if (holder.isAppeared) {
                holder.changeVisibility(false)
            }
            holder.detach()
        }
    }

    private fun restoreHolderState(holder: GalleryItemViewHolder) {
        if (savedState == null) {
            holder.restoreState(null)
        } else {
            val id = holder.galleryItemId.toString()
            val state = savedState?.getBundle(id)
            // A missing entry drops the whole saved state, so every later holder also restores
            // from null.
            if (state == null) {
                holder.restoreState(null)
                savedState = null
            } else {
                holder.restoreState(state)
                // Each saved bundle is used only once, for the first holder with that item id.
                savedState?.remove(id)
            }
        }
    }

    fun bindHolder(holder: GalleryItemViewHolder, position: Int, args: Bundle) {
        when {
            galleryPositionAttachCondition.isPositionValidToBind(position, currentPositionPagerProvider.centralPosition) ->
                attachHolder(holder, position, args)
            // The holder is already waiting on a listener, and registering again would give it
            // duplicate callbacks.
            pendingAttachListeners.containsKey(holder) -> return
            else -> {
                val listener = object : PagerScrollListener {
                    override fun onCentralPageChanged(oldPosition: Int, newPosition: Int) {
                        // Checks the position captured at bind time against the new central page.
                        val shouldBeAttached = galleryPositionAttachCondition.isPositionValidToBind(position, newPosition)
                        val shouldAttach = shouldBeAttached && !holder.isAttached
                        val shouldDetach = shouldBeAttached.not() && holder.isAttached
                        when {
                            shouldAttach -> attachHolder(holder, position, args)
                            shouldDetach -> detachHolder(holder)
                        }
                    }
                }
                pendingAttachListeners[holder] = listener
                pagerScrollNotifier.registerListenerWithPriority(listener)
            }
        }
    }

    /**
     * Holders themselves are not detached here; only the listeners are unregistered and the store
     * entries dropped.
     */
    fun destroy() {
        pendingAttachListeners.values.forEach(pagerScrollNotifier::unregisterListener)
        pendingAttachListeners.clear()
        galleryViewHolderStore.destroy()
    }

    /**
     * Takes effect only for holders that attach after this call; a null state makes them restore
     * from null.
     */
    fun restore(state: Bundle?) {
        savedState = state
    }

    fun unbindHolder(holder: GalleryItemViewHolder) {
        if (pendingAttachListeners.containsKey(holder)) {
            // Removing the listener first stops a later scroll from attaching the holder again.
            pagerScrollNotifier.unregisterListener(pendingAttachListeners.remove(holder))
        }
        detachHolder(holder)
    }
}
