/*
 * Sends one tag-update request for an ad whose video starts with sound on, once both the request
 * params and the player's info are known. initialize registers two event subscriptions feeding the
 * params and player-data handlers; the player handler attaches a callback to playerMuter that
 * posts the duration and, for unmuted playback, starts combining paramsState and playerInfoState.
 * release cancels that collection, clears the muter and empties the subscription list.
 */
package p.haeg.adapter

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext

class PlayerMuterEventsWrapper(
    private val coroutineScope: CoroutineScope,
    val eventBus: EventBus,
    private val playerMuter: AdLifecycleBindable?
) : AdMonitorable, ComponentGroup {

    private var currentJob: Job? = null
    private val subscriptions = mutableListOf<EventBusParams<*>>()
    private val paramsState: MutableStateFlow<AdRequest3?> = MutableStateFlow(null)
    private val playerInfoState: MutableStateFlow<PlayerInfo?> = MutableStateFlow(null)

    private fun onPlayerDataReady(videoAd: Any?) {
        playerMuter?.attachCallback(videoAd, object : PlayerInfoCallback {
            override fun onPlayerInfo(playerInfo: PlayerInfo) {

                eventBus.post(AdEvent.onPlayerDurationReady, playerInfo.duration)
                if (playerInfo.initialPlaybackState == PlayerVolumeState.UnMuted) {
                    // Collection starts before the info is stored, but as a StateFlow the state
                    // hands its latest value to the combine, so the info still arrives.
                    collectDataFromFlows()
                    playerInfoState.value = playerInfo
                } else {
                    SdkLogger.logError(
                        "Not sending, AutoPlaySound Report, cause initial playback state is[${playerInfo.initialPlaybackState}]",
                        true
                    )
                }
            }
        })
    }

    private fun isStreamingUrl(videoUrl: String): Boolean {
        return when (Uri.parse(videoUrl)?.scheme) {
            null -> false
            "file" -> false
            else -> true
        }
    }

    private fun onParamsReady(adRequest: AdRequest3?) {
        paramsState.value = adRequest
    }

    override fun release() {
        currentJob?.cancel()
        currentJob = null
        playerMuter?.clear()
        getComponents().clear()
    }

    override fun initialize() {
        getComponents().add(EventBusParams(AdEvent.AdPlayerDataReady, ::onPlayerDataReady))
        getComponents().add(EventBusParams(AdEvent.onParamsReady, ::onParamsReady))
    }

    override fun getComponents() = subscriptions

    // Sends the report once both the params and the unmuted player's info are known.
    private fun collectDataFromFlows() {
        currentJob =
            combine(paramsState, playerInfoState) { params, playerInfo ->
                if (params != null && playerInfo != null) {
                    playerInfo.videoUrl?.let {
                        if (isStreamingUrl(it)) {
                            params.setVideoUrl(it)
                        }
                    }
                    withContext(Dispatchers.IO) {
                        EndPointRequests.request(TagUpdateEvent(params))
                        // Cancelling here ends the collection after the first request, so later
                        // state changes do not send it again.
                        cancel()
                    }
                    playerInfo
                } else {
                    null
                }
            }.launchIn(coroutineScope)
    }

    fun getMuterIfEnabled(): AdMonitorable? {
        // Returns this only once MibeFenManager is initialized and a muter exists.
        return if (!MibeFenManager.initializedFlag.get()) null
        else if (playerMuter != null) this else null
    }
}
