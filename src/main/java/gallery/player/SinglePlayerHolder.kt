/*
 * Shares a single video player among the ExoPlayerPresenters of a gallery, keyed by gallery item
 * id, and hands it to at most one presenter at a time. initialize creates the player and starts
 * listening for page changes. Presenters register as their views attach, and the first one
 * registered while no presenter holds the player gets it at once. On each page change, the
 * registered presenter of a playable item takes the player from the current one. initialize has to
 * run before registration, because binding without a player only fails an assertion.
 */
package gallery.player

import app.assertion.Assert
import app.assertion.SoftAssert
import app.gallery2.GalleryListener
import app.player.ExoPlayerFactory
import app.player.VideoPlayerController
import app.util6.FunnyTypes
import flags.GalleryDataSource
import gallery.content.GalleryPagerScrollNotifier
import gallery3.GalleryController
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

public class SinglePlayerHolder(
    private val galleryAdapterItemsDelegate: GalleryDataSource, private val galleryContentData: GalleryController,
    private val pagerScrollNotifier: GalleryPagerScrollNotifier, private val exoPlayerFactory: ExoPlayerFactory) : GalleryListener {

    private var presenter: ExoPlayerPresenter? = null
    private var player: VideoPlayerController? = null
    private val pageListener = PageChangeListener()
    /**
     * Holds one presenter per item id; registering the same id again replaces the earlier entry.
     */
    private var presenters: MutableMap<Long, ExoPlayerPresenter> = LinkedHashMap()

    /**
     * The presenter is recorded as current even when no player exists, so later registrations will
     * not bind anything.
     */
    private fun bindPresenter(presenter: ExoPlayerPresenter) {
        this.presenter = presenter
        val player = this.player
        if (player != null) {
            presenter.startPlayback(player)
        } else {
            Assert.fail("Player is not ready")
        }
    }

    private fun createPlayer(): VideoPlayerController {
        return exoPlayerFactory.createPlayer(
            detachSurfaceTimeout = 16L,
            foregroundMode = true
        )
    }

    /**
     * Stops the current presenter's playback but keeps the player itself alive for the next bind.
     */
    private fun releasePresenter() {
        presenter?.let {
            it.stopPlayback()
            presenter = null
        }
    }

    /**
     * Does nothing when no presenter is current. Otherwise the same presenter ends up bound to a
     * newly created player.
     */
    public fun reattachPresenter(middleAction: () -> Unit) {
        presenter?.let { current ->
            releasePresenter()
            player?.release()
            middleAction()
            player = createPlayer()
            bindPresenter(current)
        }
    }

    public fun initialize() {
        player = createPlayer()
        pagerScrollNotifier.addListener(pageListener)
    }

    public fun release() {
        pagerScrollNotifier.removeListener(pageListener)
        if (player != null) {
            player?.release()
        }
        player = null
    }

    fun registerPresenter(galleryItemId: Long, presenter: ExoPlayerPresenter) {
        presenters[galleryItemId] = presenter
        if (this.presenter == null) {
            bindPresenter(presenter)
        }
    }

    fun unregisterPresenter(presenter: ExoPlayerPresenter) {
        // Removes every id mapped to this exact instance, compared by identity.
        presenters.filterValues { value ->
            value === presenter
        }.keys.forEach { presenters.remove(it) }
        if (this.presenter === presenter) {
            releasePresenter()
        }
    }

    private inner class PageChangeListener : GalleryListener {
        public override fun onPageChanged(oldPosition: Int, position: Int) {
            bindPositionPlayer(position)
        }

        private fun getFunnyFromItem(adapterItem: GalleryAdapterItem?): GarlaVel? {
            val contentId = if ((adapterItem is GalleryAdapterContentItem)) adapterItem.contentId else null
            return contentId?.let { galleryContentData.getFunny(it) }
        }

        private fun isPlayable(adapterItem: GalleryAdapterItem?): Boolean {
            val funny = getFunnyFromItem(adapterItem) ?: return false
            if (FunnyTypes.isGifWithoutMp4(funny)) {
                return false
            }
            return FunnyTypes.hasVideoType(funny) || FunnyTypes.hasGifType(funny)
        }

        /**
         * Example: paging to position 5, whose item id 42 is a video with a registered presenter
         * P, moves the player to P. A missing item fails a hard assertion, and a missing presenter
         * fails only a soft one.
         */
        private fun bindPositionPlayer(position: Int) {
            val galleryAdapterItem = galleryAdapterItemsDelegate.getGalleryItem(position)
            if (galleryAdapterItem == null) {
                Assert.fail("galleryItemHolder not found")
                return
            }
            if (!isPlayable(galleryAdapterItem)) {
                return
            }
            val presenter = presenters[galleryAdapterItem.id]
            if (presenter == null) {
                SoftAssert.fail("presenter not attached")
                return
            }
            if (presenter !== this@SinglePlayerHolder.presenter) {
                releasePresenter()
                bindPresenter(presenter)
            }
        }
    }
}
