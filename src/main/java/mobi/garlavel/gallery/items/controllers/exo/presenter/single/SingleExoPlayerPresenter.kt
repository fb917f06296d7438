/*
 * Presenter for a pager page that does not own a player. On attach it registers with the shared
 * SinglePlayerHolder, which hands it the single player through attachPlayer and takes it back
 * through detachPlayer. Media sources are built by MergeMediaSourceFactory from the cache entry
 * and the subtitles stored by prepare(entry, subtitles). The subtitle presenter is only fetched
 * from its Lazy when hasSubtitles is true.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.single

import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.source.MediaSource
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.analytics.system.player.PlayerWatcher
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesExoPlayerPresenter
import mobi.garlavel.gallery.items.controllers.exo.view.provider.MultipleExoPlayerViewProvider
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.MergeMediaSourceFactory
import mobi.garlavel.rest.content.Subtitle

/**
 * Implementation of ExoPlayerPresenter for the view pager where we have only one player.
 */
class SingleExoPlayerPresenter @Inject constructor(
    private val mediaSourceFactory: MergeMediaSourceFactory,
    playerWatcher: PlayerWatcher,
    private val subtitlesPresenter: Lazy<SubtitlesExoPlayerPresenter>,
    private val singlePlayerHolder: SinglePlayerHolder,
    private val exoPlayerViewProvider: MultipleExoPlayerViewProvider
) : ExoPlayerPresenter(playerWatcher, mediaSourceFactory.galleryFetcherMediaSourceFactory) {

    /**
     * Holds the subtitles from the latest two-argument prepare; null means none were given.
     */
    private var subtitles: List<Subtitle>? = null

    /**
     * createMediaSource reads the field, so it is assigned before delegating to the base prepare.
     */
    fun prepare(mediaCacheEntry: MediaCacheEntry, subtitles: List<Subtitle>?) {
        this.subtitles = subtitles
        prepare(mediaCacheEntry)
    }

    override fun createMediaSource(entry: MediaCacheEntry): MediaSource = mediaSourceFactory.create(entry, subtitles)

    /**
     * Registers under getPresenterId(). The holder binds this presenter right away only if no
     * other presenter currently holds the player.
     */
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        singlePlayerHolder.attachPresenter(getPresenterId(), this)
    }

    /**
     * Called by the holder. The view provider places the player in the video container before
     * setPlayer, and the subtitle overlay joins the same container.
     */
    fun attachPlayer(player: ExoPlayerFacade) {
        exoPlayerViewProvider.attach(player, getVideoContainer())
        setPlayer(player)

        if (hasSubtitles()) {
            subtitlesPresenter.get().attach(getVideoContainer())
        }
    }

    override fun detach() {
        singlePlayerHolder.detachPresenter(this)
        super.detach()
    }

    /**
     * Undoes attachPlayer in reverse: subtitles first, then the player is stopped, its view
     * removed and the reference cleared. Without a player only the subtitle step can run.
     */
    fun detachPlayer() {
        if (hasSubtitles()) {
            subtitlesPresenter.get().detach()
        }

        player?.let { player ->
            player.stop()
            exoPlayerViewProvider.detach(player)
            setPlayer(null)
        }
    }

    /**
     * The holder destroys the shared player, runs forceRecreateView, creates a new player and
     * rebinds this presenter. Nothing happens if no presenter is bound.
     */
    override fun recreatePlayer() {
        singlePlayerHolder.recreatePlayer {
            exoPlayerViewProvider.forceRecreateView()
        }
    }
}
