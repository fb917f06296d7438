/*
 * Mutes the MediaPlayer found inside an ad view and reports the video's duration. attachCallback
 * does nothing unless muting is enabled. A player that is already playing is muted at once;
 * otherwise muting waits for the first rendering-start info event. When no MediaPlayer is found,
 * the view is handed to AudioTrackExtractor.
 */
package p.haeg.adapter

import android.media.MediaPlayer

class VideoPlayerMuter(playerMuterParams: PlayerMuterParams) : PlayerExtractor(playerMuterParams),
    AdLifecycleBindable {
    override fun attachCallback(adView: Any?, callback: PlayerInfoCallback) {
        if (!isMutingEnabled()) return
        adView?.let {
            extract<MediaPlayer>(MediaPlayer::class.java, adView) { player ->
                player?.let {
                    if (player.isPlaying) {
                        muteMediaPlayer(player)
                        sendDuration(callback, player.duration)
                    } else {
                        // Replaces any info listener the player already had.
                        player.setOnInfoListener { mp, what, extra ->
                            onPlayerInfo(callback, mp, what, extra)
                        }
                    }
                } ?: run {
                    AudioTrackExtractor(playerMuterParams).attachCallback(adView, callback)
                }
            }
        }
    }

    private fun onPlayerInfo(callback: PlayerInfoCallback, player: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            muteMediaPlayer(player)
            sendDuration(callback, player.duration)
        }
        // Returning false reports the info event as not handled.
        return false
    }

    private fun muteMediaPlayer(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.setVolume(0f, 0f)
        SdkLogger.logInfo("Muted MediaPlayer", true)
    }
    
    private fun sendDuration(callback: PlayerInfoCallback, duration: Int) {
        // MediaPlayer durations are in milliseconds; the volume state is always sent as Unknown.
        callback.onPlayerInfo(PlayerInfo(PlayerVolumeState.Unknown, true, duration.toLong()))
    }

    override fun clear() {
        cancelJob()
    }
}
