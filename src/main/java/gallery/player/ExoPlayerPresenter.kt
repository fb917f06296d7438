/*
 * Presents one gallery video page that borrows the shared player from SinglePlayerHolder. attach
 * runs the base setup, the player view setup and the holder registration, then follows the item's
 * fit-width state to hide or show the player view. The holder calls startPlayback to bind its
 * player after a short delay and stopPlayback to unbind it. release unregisters the presenter,
 * which stops playback when this presenter holds the player.
 */
package gallery.player

import android.os.Bundle
import android.view.View
import app.itemstate.ItemToggleStore
import app.player.CachedMediaSourceFactory
import app.player.VideoPlayerController
import player.metrics.PlayerStatsCollector
import gallery.player2.PlayerViewHolder
import sections.ExperimentTimeouts
import rx.core.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import java.util.concurrent.TimeUnit

class ExoPlayerPresenter(
    mediaSourceFactory: CachedMediaSourceFactory,
    playerWatcher: PlayerStatsCollector,
    private val singlePlayerHolder: SinglePlayerHolder,
    private val exoPlayerViewProvider: PlayerViewHolder,
    private val zoomEventsDispatcher: ItemToggleStore,
    private val exoPlayerCacheCriterion: ExperimentTimeouts
) : BasePlayerPresenter(playerWatcher, mediaSourceFactory, exoPlayerCacheCriterion) {
    private var attachDisposable: Disposable? = null
    private var playerDisposable: Disposable? = null

    public fun stopPlayback() {
        // Cancels a bind that is still waiting on its delay, so a stopped presenter is not bound
        // afterwards.
        playerDisposable.disposeSafely()
        playerDisposable = null
        getPlayer()?.let { player ->
            player.stopPlayback()
            exoPlayerViewProvider.unbindPlayer(player)
            setPlayer(null)
        }
    }

    public fun startPlayback(player: VideoPlayerController) {
        // Binding happens 100 ms later on the main thread, not synchronously, so getPlayer stays null
        // until then.
        playerDisposable.disposeSafely()
        // The previous subscription is disposed first, so only the latest call binds: if two calls
        // come 50 ms apart, only the second player is bound.
        playerDisposable = Completable.complete().delay(100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                exoPlayerViewProvider.bindPlayer(player)
                setPlayer(player)
            }.toObservable().subscribe()
    }

    public override fun attach(view: View, args: Bundle) {
        // The zoom-state stream is chained after this setup, so fit-width changes are handled only
        // after the view is attached and registered.
        attachDisposable = Completable.fromAction {
            onViewCreatedDeferred(view, args)
        }
            .andThen(zoomEventsDispatcher.observeItemState(getMediaId()))
            .subscribe { isFitWidth ->
                onFitWidthChanged(isFitWidth)
            }
    }

    private fun onViewCreatedDeferred(view: View, args: Bundle) {
        super.attach(view, args)
        exoPlayerViewProvider.attachPlayerView(
            getContainer(),
            args.getBoolean(IS_NEED_FIT_WIDTH_ARG_KEY, false))
        // This runs last because the holder may call startPlayback right away when it has no
        // current presenter.
        singlePlayerHolder.registerPresenter(getMediaId(), this)
    }

    private fun onFitWidthChanged(fitWidth: Boolean) {
        exoPlayerViewProvider.setVisible(!fitWidth)
    }

    public fun onPlayerRecreate() {
        // This acts on the holder's current presenter, whichever one that is. The lambda runs
        // after the old player is released and before a new one is created.
        singlePlayerHolder.reattachPresenter {
            exoPlayerViewProvider.createPlayerView()
        }
    }

    public override fun release() {
        attachDisposable.disposeSafely()
        attachDisposable = null
        singlePlayerHolder.unregisterPresenter(this)
        exoPlayerViewProvider.releasePlayerView()
        super.release()
    }

    private companion object {
        private const val IS_NEED_FIT_WIDTH_ARG_KEY =
            "mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter.IS_NEED_FIT_WIDTH_ARG_KEY"
    }
}
