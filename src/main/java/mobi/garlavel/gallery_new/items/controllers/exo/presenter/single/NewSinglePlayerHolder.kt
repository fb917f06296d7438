/*
 * Owns the one player shared by every video presenter in the gallery scope and decides which
 * presenter holds it. attach creates the player and starts listening for central-page changes, and
 * detach unregisters that listener and destroys the player. Presenters register by gallery item
 * id, and the first one registered while none is active takes the player. When the central page
 * moves to a playable item, the current presenter releases the player and that page's presenter
 * receives it. attach must run before presenters register, or activation hits the "Player is not
 * ready" assertion.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.presenter.single

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

@GalleryScope
class NewSinglePlayerHolder @Inject constructor(
        private val galleryAdapterItemsDelegate: AdapterItemDelegate,
        private val galleryContentData: GalleryContentData,
        private val pagerScrollNotifier: NewPagerScrollNotifier,
        private val exoPlayerFactory: ExoPlayerFactory
) : PagerScrollListener {

    private val pageChangeListener = PageChangeListener()

    /**
     * Null before attach and after detach.
     */
    private var player: ExoPlayerFacade? = null
    private var activePresenter: NewSingleExoPlayerPresenter? = null
    /**
     * Registering again under the same id replaces the earlier presenter.
     */
    private val presentersByItemId = mutableMapOf<Long, NewSingleExoPlayerPresenter>()

    private fun activatePresenter(presenter: NewSingleExoPlayerPresenter) {
        activePresenter = presenter
        // attachPlayer returns Unit, so the elvis branch runs only when player is null.
        // activePresenter is still set in that case.
        player?.let(presenter::attachPlayer) ?: Assert.fail("Player is not ready")
    }

    private fun createPlayer(): ExoPlayerFacade {
        val playerRecyclerView = true

        // Only the second and fourth arguments are given; the rest keep their defaults
        return exoPlayerFactory.createPlayer(detachSurfaceTimeout = 16L, foregroundMode = playerRecyclerView)
    }

    /**
     * activePresenter is cleared only after detachPlayer returns, and only if there was one.
     */
    private fun detachActivePresenter() = activePresenter?.detachPlayer()?.also {
        activePresenter = null
    }

    fun attach() {
        player = createPlayer()
        pagerScrollNotifier.registerListener(pageChangeListener)
    }

    fun attachPresenter(galleryItemId: Long, presenter: NewSingleExoPlayerPresenter) {
        presentersByItemId[galleryItemId] = presenter

        // Later registrations wait until their page becomes central.
        if (activePresenter == null) {
            activatePresenter(presenter)
        }
    }

    fun detach() {
        pagerScrollNotifier.unregisterListener(pageChangeListener)
        player?.destroy()
        player = null
    }

    fun detachPresenter(presenter: NewSingleExoPlayerPresenter) {
        // Matching keys are collected into a filtered copy first, so removing them does not modify
        // the map during its own iteration. Every key mapped to this presenter is removed.
        presentersByItemId
                .filterValues { it === presenter }
                .keys
                .forEach(presentersByItemId::remove)

        if (activePresenter === presenter) {
            detachActivePresenter()
        }
    }

    fun recreatePlayer(middleAction: () -> Unit) {
        val presenter = activePresenter
        // With no active presenter, nothing is destroyed or recreated and middleAction never runs.
        if (presenter != null) {
            // The presenter stops and unbinds the player before it is destroyed. The same
            // presenter then receives the new player, which binds after its delay.
            detachActivePresenter()

            player?.destroy()
            middleAction.invoke()

            player = createPlayer()
            activatePresenter(presenter)
        }
    }

    fun getPlayer() = player

    private inner class PageChangeListener : PagerScrollListener {

        private val GalleryAdapterItem.content: GarlaVel?
            get() = (this as? GalleryAdapterContentItem)?.contentId?.let(galleryContentData::getContent)

        private fun isPlayable(adapterItem: GalleryAdapterItem): Boolean {
            // The branches are checked in order, so an unconverted GIF is rejected before the GIF
            // check can accept it. Items without content are not playable.
            return adapterItem.content?.run {
                when {
                    ContentUtils.isUnconvertedGif(this) -> false
                    ContentUtils.isVideo(this) || ContentUtils.isGif(this) -> true
                    else -> false
                }
            } ?: false
        }

        private fun attachPresenterAt(position: Int) {
            val adapterItem = galleryAdapterItemsDelegate.getAdapterItem(position)

            if (adapterItem == null) {
                Assert.fail("galleryItemHolder not found")
                return
            }

            // On a non-playable page, the presenter that already holds the player keeps it.
            if (!isPlayable(adapterItem)) {
                return
            }

            val presenter = presentersByItemId[adapterItem.id]
            if (presenter == null) {
                // Without a registered presenter for this item, the current holder also keeps the
                // player.
                SoftAssert.fail("presenter not attached")
                return
            }

            // Re-centering the page that already has the player does nothing, avoiding a stop and
            // re-attach.
            if (presenter !== activePresenter) {
                detachActivePresenter()
                activatePresenter(presenter)
            }
        }

        override fun onCentralPageChanged(oldPosition: Int, position: Int) {
            // Only the new central position decides which presenter gets the player.
            attachPresenterAt(position)
        }
    }
}
