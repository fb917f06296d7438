/*
 * Mutes an ad's AudioTrack by polling for it by reflection inside an ad object and setting its
 * volume to zero once found. attachCallback starts the poll for a non-null source, and clear stops
 * it. The poller field is the state those two calls share.
 */
package p.haeg.adapter

import android.media.AudioTrack
import java.util.concurrent.TimeUnit

class AudioTrackExtractor(private val playerMuterParams: PlayerMuterParams) :
    PlayerMuterBase(playerMuterParams), AdLifecycleBindable {

    private var audioTrackPoller: DynamicPoller<AudioTrack>? = null

    override fun attachCallback(from: Any?, callback: PlayerInfoCallback) {
        from?.let { extractAudioTrack(it) }
    }

    override fun clear() {
        audioTrackPoller?.stop()
        audioTrackPoller = null
    }

    private fun extractAudioTrack(from: Any) {
        // With muting disabled no poller is created, so clear finds nothing to stop.
        if (isMutingEnabled()) {
            logPollerStarted(from)
            // The timeout is configured in seconds and converted here, so 5 becomes 5000 ms; the
            // stats key fills both key slots.
            audioTrackPoller = DynamicPoller.create(
                dynamicPollerParams = PollerConfig(
                    playerConfig.audioTrackInitialDelay,
                    TimeUnit.SECONDS.toMillis(playerConfig.audioTrackTimeout.toLong()),
                    playerConfig.audioTrackDelayMultiplayer,
                    playerMuterParams.coroutineScope,
                    playerMuterParams.playerExtractorDispatcher,
                    playerMuterParams.callbackDispatcher,
                    playerMuterParams.sharedPrefKeyForStats,
                    playerMuterParams.sharedPrefKeyForStats
                ),
                content = {
                    ReflectionUtils.findObject(
                        playerMuterParams.reflectionId,
                        AudioTrack::class.java,
                        from,
                        playerConfig.audioTrackMD
                    )
                },
                callback = { audioTrekEnforce: AudioTrack? ->
                    logExtractedTrack(audioTrekEnforce)
                    audioTrekEnforce?.let {
                        // Any Throwable from setVolume is logged instead of escaping the poller
                        // callback.
                        try {
                            it.setVolume(0.0f)
                        } catch (e: Throwable) {
                            SdkLogger.logThrowable(e)
                        }
                    }
                }
            )
        }
    }

    private fun logPollerStarted(from: Any?) = SdkLogger.logWarning(
        "AudioTrackExtractor with dynamic poller started $playerConfig \n\t from[$from]",
        true
    )

    private fun <T> logExtractedTrack(audioTrek: T?) {
        if (audioTrek != null) {
            SdkLogger.logInfo("AudioTrek result[$audioTrek]", true)
        } else {
            SdkLogger.logError("Can not extract AudioTrack", true)
        }
    }
}
