/*
 * Base presenter that binds an ExoPlayerFacade to a video container, reading an id and a subtitle
 * flag from a Bundle built by fillArgs. Subclasses create players in recreatePlayer and pass them
 * to setPlayer, which registers the player with PlayerWatcher, notifies the listener and tries to
 * prepare it. Playback is prepared only once both a player and a media cache entry exist,
 * whichever arrives second. init must be called before setPlayer, and setPlayer(null) is expected
 * before detach.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import com.google.android.exoplayer2.source.MediaSource

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.bundle.createBundle

import mobi.garlavel.analytics.system.player.PlayerWatcher
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.GalleryFetcherMediaSourceFactory

abstract class ExoPlayerPresenter(
    private val playerWatcher: PlayerWatcher,
    private val mediaSourceFactory: GalleryFetcherMediaSourceFactory
) : Presenter {

    /**
     * Readable from outside, but changed only through setPlayer so the watcher and listener stay
     * in step.
     */
    var player: ExoPlayerFacade? = null
        private set
    private var presenterId = 0L
    private var hasSubtitles = false
    /**
     * If init was not called first, setPlayer throws UninitializedPropertyAccessException.
     */
    private lateinit var playerListener: PlayerInitListener
    private var videoContainer: ViewGroup? = null
    private var mediaCacheEntry: MediaCacheEntry? = null

    interface PlayerInitListener {
        fun onPlayerInit() {}
        fun onPlayerDestroyed() {}
    }

    @CallSuper
    override fun attach(view: View, args: Bundle) {
        // The id is required; a missing subtitle key reads as false.
        require(args.containsKey(ID_ARG_KEY)) { "ID_ARG_KEY not presented in args" }
        this.presenterId = args.getLong(ID_ARG_KEY)
        this.hasSubtitles = args.getBoolean(SUBTITLES_ARG_KEY)
        // The attached view must itself be a ViewGroup, otherwise IllegalArgumentException is
        // thrown.
        this.videoContainer = view as? ViewGroup ?: throw IllegalArgumentException("Provide a container for playerView")
    }

    @CallSuper
    override fun detach() {
        // If a player is still set, this is only reported through Assert.fail; the fields are
        // still cleared, and the player reference stays.
        if (player != null) {
            Assert.fail("Player should be detached from presenter after detach()")
        }
        videoContainer = null
        mediaCacheEntry = null
    }

    fun getVideoContainer(): ViewGroup = videoContainer ?: throw IllegalStateException("Presenter is not attached")

    abstract fun recreatePlayer()

    protected fun setPlayer(player: ExoPlayerFacade?) {
        // Only null-to-player and player-to-null changes are handled. Replacing one player with
        // another, or setting null twice, goes to Assert.fail and leaves the state as it was.
        when {
            this.player == null && player != null -> {
                this.player = player
                playerWatcher.attachPlayer(player)
                playerListener.onPlayerInit()
                // Prepares right away if prepare already supplied an entry.
                preparePlayer()
            }
            this.player != null && player == null -> {
                this.player?.let {
                    playerWatcher.detachPlayer(it)
                    playerListener.onPlayerDestroyed()
                }
                this.player = player
            }
            else -> Assert.fail("Unsupported state")
        }
    }

    protected fun getPresenterId() = presenterId

    fun hasSubtitles() = hasSubtitles

    fun init(listener: PlayerInitListener) {
        playerListener = listener
    }

    /**
     * Stores the entry so a player set later can still be prepared. Calling this again while a
     * player exists prepares it again with the new source.
     */
    fun prepare(mediaCacheEntry: MediaCacheEntry) {
        this.mediaCacheEntry = mediaCacheEntry
        preparePlayer()
    }

    private fun preparePlayer() {
        // Does nothing until both the player and the entry exist; the second to arrive calls this
        // again.
        val player = this.player ?: return
        val entry = this.mediaCacheEntry ?: return
        player.preparePlayer(createMediaSource(entry))
    }

    /**
     * Hook for subclasses; by default it delegates to the injected factory.
     */
    protected open fun createMediaSource(entry: MediaCacheEntry): MediaSource = mediaSourceFactory.create(entry)

    companion object {
        private const val ID_ARG_KEY = "mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter.ID_ARG_KEY"
        private const val SUBTITLES_ARG_KEY = "mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter.SUBTITLES_ARG_KEY"

        @JvmStatic
        fun fillArgs(id: Long): Bundle = createBundle { set(ID_ARG_KEY, id) }

        @JvmStatic
        fun fillArgs(id: Long, hasSubtitles: Boolean): Bundle = fillArgs(id).apply { putBoolean(SUBTITLES_ARG_KEY, hasSubtitles) }
    }
}
