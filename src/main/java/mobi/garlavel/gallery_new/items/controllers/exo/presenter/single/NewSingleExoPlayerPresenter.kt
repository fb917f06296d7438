/*
 * Presenter for one video page that borrows a single shared player from NewSinglePlayerHolder
 * instead of owning one. On attach it runs the base setup, binds the view provider to the video
 * container and registers itself with the holder under its presenter id; the holder may hand it
 * the player right away. It then follows zoom events and hides the player view while the page is
 * zoomed. The holder later moves the player in and out through attachPlayer and detachPlayer, and
 * detach unregisters the presenter before releasing the view.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.presenter.single

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.analytics.system.player.PlayerWatcher
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.GalleryFetcherMediaSourceFactory
import mobi.garlavel.gallery_new.items.controllers.exo.view.provider.NewMultipleExoPlayerViewProvider
import mobi.garlavel.gallery_new.items.touch.ZoomEventsDispatcher

class NewSingleExoPlayerPresenter @Inject constructor(
        mediaSourceFactory: GalleryFetcherMediaSourceFactory,
        playerWatcher: PlayerWatcher,
        private val singlePlayerHolder: NewSinglePlayerHolder,
        private val exoPlayerViewProvider: NewMultipleExoPlayerViewProvider,
        private val zoomEventsDispatcher: ZoomEventsDispatcher
) : ExoPlayerPresenter(playerWatcher, mediaSourceFactory) {

    private var attachDisposable: Disposable? = null
    private var attachPlayerDisposable: Disposable? = null

    override fun attach(view: View, args: Bundle) {
        // Nothing here sets a subscribe scheduler, so this action runs synchronously inside
        // attach. The zoom stream is only subscribed after registration completes.
        attachDisposable = Completable.fromAction {
            super.attach(view, args)
            exoPlayerViewProvider.attach(getVideoContainer())
            singlePlayerHolder.attachPresenter(getPresenterId(), this)
        }
                .andThen(zoomEventsDispatcher.observeZoomNot(getPresenterId()))
                .subscribe { zoomed ->
                    exoPlayerViewProvider.setVisibility(!zoomed)
                }
    }

    fun attachPlayer(player: ExoPlayerFacade) {
        // The delay runs on RxJava's default computation scheduler, so observeOn brings the
        // binding back to the main thread. Errors are swallowed by onErrorComplete, leaving the
        // player unattached.
        attachPlayerDisposable = Completable.complete().delay(ATTACH_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // The view provider gets the player before the base presenter's player is set.
                    exoPlayerViewProvider.attachPlayer(player)
                    setPlayer(player)
                }.onErrorComplete().subscribe()
    }

    override fun detach() {
        attachDisposable.safeDispose()
        attachDisposable = null

        // Unregistering first lets the holder call detachPlayer on this presenter if it is active.
        // That stops the player and unbinds it while the view provider is still attached.
        singlePlayerHolder.detachPresenter(this)
        exoPlayerViewProvider.detach()
        super.detach()
    }

    fun detachPlayer() {
        // Cancels a delayed attach that has not fired yet, so a player is not set after it was
        // taken away.
        attachPlayerDisposable.safeDispose()
        attachPlayerDisposable = null

        // Does nothing when no player is currently set.
        player?.let {
            it.stop()
            exoPlayerViewProvider.detachPlayer(it)
            setPlayer(null)
        }
    }

    override fun recreatePlayer() {
        // The view is recreated between destroying the old player and creating the new one.
        singlePlayerHolder.recreatePlayer {
            exoPlayerViewProvider.forceRecreateView()
        }
    }

    private companion object {
        @Deprecated("Don't scroll next presenter when previous is animating its motion")
        const val ATTACH_DELAY_MILLIS = 100L
    }
}
