/*
 * Mutes the video player inside a Mintegral ad and reports the volume state found before muting to
 * a PlayerInfoCallback. When muting is enabled, it uses the inherited extract to look for a
 * SimpleExoPlayer in the ad object. If that class cannot be loaded or no player is found, it hands
 * the work to AudioTrackExtractor with uncacheable params. A playing player is muted at once.
 * Otherwise a listener mutes it at STATE_READY. clear calls cancelJob.
 */
package p.haeg.adapter

import com.mbridge.msdk.playercommon.exoplayer2.Player
import com.mbridge.msdk.playercommon.exoplayer2.SimpleExoPlayer

class MintegralPlayerMuter(playerMuterParams: PlayerMuterParams) :
    PlayerExtractor(playerMuterParams), AdLifecycleBindable {

    override fun clear() {
        cancelJob()
    }

    override fun attachCallback(adObject: Any?, callback: PlayerInfoCallback) {
        // With muting disabled nothing runs and the callback is never called.
        if (!isMutingEnabled()) return
        SdkLogger.logInfo("MintegralExoplayerMuter started...", true)

        // Checked before SimpleExoPlayer is referenced, so that the class is not touched when it
        // cannot be loaded.
        if(!ClassUtils.isClassAvailable("com.mbridge.msdk.playercommon.exoplayer2.SimpleExoPlayer")){
            AudioTrackExtractor(buildParams()).attachCallback(adObject, callback)
            return
        }

        // A null ad object ends the call with no callback.
        if (adObject != null) {
            extract(SimpleExoPlayer::class.java, adObject) { player ->
                player?.let { exoplayer ->
                    SdkLogger.logInfo("Exoplayer for Mintegral was extracted", true)
                    // A player that is already playing is muted now. Otherwise muting runs the
                    // first time the state becomes STATE_READY, and the listener is then removed.
                    if (exoplayer.isPlaying) {
                        muteAndNotify(exoplayer, callback)
                    } else {
                        // Without the Player class no listener can be added, so the player stays
                        // unmuted and no callback is made.
                        if (!ClassUtils.isClassAvailable("com.mbridge.msdk.playercommon.exoplayer2.Player")) {
                            return@extract
                        }
                        try {
                            exoplayer.addListener(object : Player.DefaultEventListener() {
                                override fun onPlayerStateChanged(
                                    playWhenReady: Boolean,
                                    playbackState: Int
                                ) {
                                    when (playbackState) {
                                        Player.STATE_READY -> {
                                            // Removed before muting so a later return to
                                            // STATE_READY does not mute or report a second time.
                                            exoplayer.removeListener(this)
                                            muteAndNotify(exoplayer, callback)
                                        }
                                    }
                                }
                            })
                        } catch (ex: Exception) {
                            // A failure here is only logged, and the callback is not called.
                            SdkLogger.logException(ex)
                        }
                    }
                } ?: run {
                    AudioTrackExtractor(buildParams()).attachCallback(adObject, callback)
                }
            }
        }
    }

    private fun muteAndNotify(exoplayer: SimpleExoPlayer, callback: PlayerInfoCallback) {
        reportState(callback, muteVolume(exoplayer), exoplayer.duration)
    }

    private fun muteVolume(exoplayer: SimpleExoPlayer): PlayerVolumeState {
        // Returns the state before muting: at volume 0f it reports Muted and changes nothing; at
        // 0.7f it sets 0f and reports UnMuted.
        return if (exoplayer.volume == 0f) {
            PlayerVolumeState.Muted
        } else {
            exoplayer.volume = 0f
            SdkLogger.logInfo("Muted Mintegral Exoplayer", true)
            PlayerVolumeState.UnMuted
        }
    }

    /**
     * wasAbleToMute is true on every path that reaches here.
     */
    private fun reportState(callback: PlayerInfoCallback, playbackState: PlayerVolumeState, duration: Long) {
        callback.onPlayerInfo(
            PlayerInfo(
                initialPlaybackState = playbackState,
                duration = duration,
                wasAbleToMute = true
            )
        )
    }

    // Fallback extractors get the params marked as uncacheable
    private fun buildParams() : PlayerMuterParams {
        // Only reflectionId changes; the other params are kept.
        return playerMuterParams.copy(reflectionId = AdObjectType.UNCACHEABLE)
    }



}
