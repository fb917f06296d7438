/*
 * Base presenter that binds a player to a view container and feeds it media from a URL or a cache
 * entry. attach reads the media id from args and requires a ViewGroup; the subclass then sets
 * player, which registers it with the stats collector, tells the listener and reloads the
 * remembered source. Setting player to null undoes this, and release expects that to have happened
 * before it clears the container, entry and URL. setPlayerListener must come before the first
 * player change, as the listener is lateinit.
 */
package gallery.exo.presenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.assertion.DebugAsserts
import app.bundle.BundleBuilder
import app.bundle.Bundles
import app.cache4.CacheFile
import app.player.CachedMediaSourceFactory
import app.player.VideoPlayerController
import player.metrics.PlayerStatsCollector
import sections.ExperimentTimeouts
import ui.view.ViewLifecycle

abstract class ExoPlayerPresenter(
    private val playerWatcher: PlayerStatsCollector,
    private val mediaSourceFactory: CachedMediaSourceFactory,
    private val exoPlayerCacheCriterion: ExperimentTimeouts
) : ViewLifecycle {
    interface PlayerListener {
        fun onPlayerAttached() = Unit
        fun onPlayerDetached() = Unit
    }

    /**
     * Only null-to-player and player-to-null are handled; swapping one player for another, or
     * setting the current value again, hits the debug assert and leaves the field unchanged.
     */
    var player: VideoPlayerController? = null
        protected set(player) {
            val detachedPlayer = field
            when {
                // Attach case
                detachedPlayer == null && player != null -> {
                    field = player
                    playerWatcher.attachPlayer(field!!)
                    playerListener.onPlayerAttached()
                    // Runs after the field is set, so restorePlayback loads into the new player.
                    restorePlayback()
                }
                // Only detached case
                detachedPlayer != null && player == null -> {
                    playerWatcher.detachPlayer(detachedPlayer)
                    playerListener.onPlayerDetached()
                    // Cleared last, so onPlayerDetached can still read the old player.
                    field = player
                }
                // Shouldn't happen
                else -> DebugAsserts.fail("Unsupported state")
            }
        }
    private lateinit var playerListener: PlayerListener

    protected var mediaId: Long = 0
        private set

    val container: ViewGroup
        get() = playerContainer ?: throw IllegalStateException("Presenter is not attached")

    private var playerContainer: ViewGroup? = null

    private var cacheEntry: CacheFile? = null

    private var mediaUrl: String? = null

    fun setPlayerListener(playerListener: PlayerListener) {
        this.playerListener = playerListener
    }

    /**
     * The URL is stored even with no player, so restorePlayback can replay it on attach; a null
     * URL keeps the previous one.
     */
    fun playUrl(url: String?) {
        if (url == null) {
            return
        }
        mediaUrl = url
        player?.apply {
            loadSource(mediaSourceFactory.createMediaSourceFromUrl(url))
        }
    }

    fun setCacheEntry(mediaCacheEntry: CacheFile) {
        cacheEntry = mediaCacheEntry
        applyCacheEntry()
    }

    /**
     * Needs both a player and an entry, so whichever comes second triggers the load.
     */
    private fun applyCacheEntry() {
        val player = player ?: return
        val localCacheEntry = cacheEntry ?: return
        player.loadSource(mediaSourceFactory.createMediaSourceFromCacheEntry(localCacheEntry))
    }

    private fun restorePlayback() {
        // With the feature on, attach reloads the URL, otherwise the cache entry; if that one is
        // absent nothing is loaded.
        if (exoPlayerCacheCriterion.isFeatureEnabled()) {
            playUrl(mediaUrl)
        } else {
            applyCacheEntry()
        }
    }

    override fun attach(view: View, args: Bundle) {
        require(args.containsKey(ID_ARG_KEY)) { "ID_ARG_KEY not presented in args" }
        mediaId = args.getLong(ID_ARG_KEY)
        playerContainer = view as? ViewGroup ?: throw IllegalArgumentException("Provide a container for playerView")
    }

    override fun release() {
        if (player != null) {
            DebugAsserts.fail("Player should be detached from presenter after detach()")
        }
        playerContainer = null
        cacheEntry = null
        mediaUrl = null
    }

    companion object {
        private const val ID_ARG_KEY = "mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter.ID_ARG_KEY"
        private const val IS_NEED_FIT_WIDTH_ARG_KEY = "mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter.IS_NEED_FIT_WIDTH_ARG_KEY"

        fun createArgs(id: Long, isNeedFitWidth: Boolean): Bundle {
            return Bundles.createBundle { putArgs(id, isNeedFitWidth, this) }
        }

        private fun putArgs(id: Long, isNeedFitWidth: Boolean, builder: BundleBuilder) {
            builder.withLong(ID_ARG_KEY, id)
            builder.withBoolean(IS_NEED_FIT_WIDTH_ARG_KEY, isNeedFitWidth)
        }
    }
}
