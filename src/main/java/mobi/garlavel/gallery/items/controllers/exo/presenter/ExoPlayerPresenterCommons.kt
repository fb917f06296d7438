/*
 * Static helpers that query the player state of an ExoPlayerPresenter and return false when no
 * player is set.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter

object ExoPlayerPresenterCommons {

    @JvmStatic
    fun isPlayerInit(presenter: ExoPlayerPresenter) = presenter.player != null

    @JvmStatic
    fun isPlayerPlaying(presenter: ExoPlayerPresenter) = isPlayerInit(presenter) && presenter.player!!.isPlaying

    @JvmStatic
    fun isPlayerReady(presenter: ExoPlayerPresenter) = isPlayerInit(presenter) && presenter.player!!.isReady
}
