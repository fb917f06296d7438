/*
 * Gallery-scoped owner of the one ExoPlayerFacade shared by every SingleExoPlayerPresenter in the
 * pager. attach creates the player and starts listening to pager scrolling, and presenters
 * register by gallery item id. A presenter that registers while none is bound gets the player at
 * once. When scrolling settles on a video or GIF item, the player moves from the bound presenter
 * to that item's presenter. detach unregisters the scroll listener and destroys the player, and
 * playerChangeListener is told of each player creation and destruction.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.single

import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.util.ContentUtils

/**
 * A holder class which contains a single player for all the SingleExoPlayerPresenters in the view pager
 */
@GalleryScope
class SinglePlayerHolder @Inject constructor(
    private val galleryAdapterItemsDelegate: GalleryAdapterItemsDelegate,
    private val galleryContentData: GalleryContentData,
    private val pagerScrollNotifier: PagerScrollNotifier,
    private val exoPlayerFactory: ExoPlayerFactory
) : PagerScrollListener {

    /**
     * Set by attach and recreatePlayer and cleared by detach. Only the holder can replace it.
     */
    var player: ExoPlayerFacade? = null
        get() = field
        private set

    var playerChangeListener: PlayerInstanceListener? = null

    /**
     * The single presenter that currently has the player attached.
     */
    private var currentPresenter: SingleExoPlayerPresenter? = null
    private val scrollListener = InactivePageScrollListener()
    /**
     * Keyed by gallery item id; registering the same id again replaces the earlier presenter.
     */
    private val presenters = mutableMapOf<Long, SingleExoPlayerPresenter>()

    /**
     * currentPresenter is assigned even when there is no player. In that case the assertion fails
     * and nothing is attached.
     */
    private fun bindPresenter(presenter: SingleExoPlayerPresenter) {
        currentPresenter = presenter
        player?.let { player ->
            presenter.attachPlayer(player)
        } ?: Assert.fail("Player is not ready")
    }

    /**
     * Every player, initial or recreated, is built here with foreground mode on.
     */
    private fun createPlayer(): ExoPlayerFacade {
        // first parameter keeps its default value
        return exoPlayerFactory.createPlayer(detachSurfaceTimeout = 16L).also { player ->
            player.setForegroundMode(true)
        }
    }

    private fun detachCurrentPresenter() {
        currentPresenter?.let { presenter ->
            presenter.detachPlayer()
            this.currentPresenter = null
        }
    }

    /**
     * The listener sees the new player before the field is set. attach must run before presenters
     * register, or bindPresenter finds no player.
     */
    fun attach() {
        val player = createPlayer()
        playerChangeListener?.onPlayerCreated(player)
        this.player = player
        pagerScrollNotifier.registerListener(scrollListener)
    }

    /**
     * Example: presenters for items 1 and 2 register while none is bound. Item 1 gets the player,
     * and item 2 waits until scrolling settles on it.
     */
    fun attachPresenter(galleryItemId: Long, presenter: SingleExoPlayerPresenter) {
        presenters[galleryItemId] = presenter
        if (currentPresenter == null) {
            bindPresenter(presenter)
        }
    }

    /**
     * Leaves currentPresenter and the presenters map as they are.
     */
    fun detach() {
        pagerScrollNotifier.unregisterListener(scrollListener)
        player?.let { player ->
            playerChangeListener?.onPlayerDestroyed(player)
            player.destroy()
            this.player = null
        }
    }

    /**
     * Removes every id mapped to this presenter, then unbinds it only if it holds the player.
     */
    fun detachPresenter(presenter: SingleExoPlayerPresenter) {
        presenters
            .filterValues { it == presenter }
            .keys
            .forEach { presenters.remove(it) }
        if (currentPresenter == presenter) {
            detachCurrentPresenter()
        }
    }

    /**
     * Order: unbind the presenter, destroy the old player, run middleAction, create and announce
     * the new player, then rebind the same presenter.
     */
    fun recreatePlayer(middleAction: () -> Unit) {
        val presenter = currentPresenter
        if (presenter != null) {
            detachCurrentPresenter()
            player?.let { oldPlayer ->
                playerChangeListener?.onPlayerDestroyed(oldPlayer)
                oldPlayer.destroy()
            }

            middleAction()

            player = createPlayer().also { newPlayer ->
                playerChangeListener?.onPlayerCreated(newPlayer)
            }
            bindPresenter(presenter)
        }
    }

    private inner class InactivePageScrollListener : PagerScrollListener {
        /**
         * Only the INACTIVE state triggers a switch. A missing adapter item or presenter raises an
         * assertion and returns; non-video and non-GIF items leave the player where it is.
         */
        override fun onScrollStateChanged(scrollState: ScrollState, page: Int, position: Int) {
            if (scrollState == ScrollState.INACTIVE) {
                val galleryAdapterItem = galleryAdapterItemsDelegate.getAdapterItem(position) ?: run {
                    Assert.fail("galleryItemHolder not found")
                    return
                }
                val contentType = galleryAdapterItem.getContentType()
                if (ContentUtils.isVideo(contentType) ||
                    ContentUtils.isGif(contentType)
                ) {
                    val presenter = presenters[galleryAdapterItem.id] ?: run {
                        Assert.fail("presenter not attached")
                        return
                    }
                    // Settling again on the page that already holds the player does not detach and
                    // rebind.
                    if (presenter != currentPresenter) {
                        detachCurrentPresenter()

                        bindPresenter(presenter)
                    }
                }
            }
        }

        /**
         * Returns an empty string for non-content items, unknown content ids or a null content
         * type.
         */
        private fun GalleryAdapterItem.getContentType(): String {
            var type = ""
            if (this is GalleryAdapterContentItem) {
                galleryContentData.getContent(contentId)?.let { content -> type = content.type ?: "" }
            }
            return type
        }
    }

    /**
     * Both callbacks have empty default bodies, so implementers override only the ones they need.
     */
    interface PlayerInstanceListener {
        /**
         * Callback to notify about creation of player instance
         */
        fun onPlayerCreated(player: ExoPlayerFacade) {}

        /**
         * Callback to notify about destroying of player instance
         */
        fun onPlayerDestroyed(player: ExoPlayerFacade) {}
    }
}
