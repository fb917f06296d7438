/*
 * Checks on a presenter's player: each returns false when none is attached, else the player's
 * isPlaying or isBuffering flag.
 */
package gallery.exo.presenter

object PlayerStateChecks {
    @JvmStatic
    fun hasPlayer(presenter: ExoPlayerPresenter): Boolean {
        return presenter.player != null
    }

    @JvmStatic
    fun isPlaybackReady(presenter: ExoPlayerPresenter): Boolean {
        return hasPlayer(presenter) && presenter.player!!.isPlaying
    }

    @JvmStatic
    fun isPlaybackStarted(presenter: ExoPlayerPresenter): Boolean {
        return hasPlayer(presenter) && presenter.player!!.isBuffering
    }
}
