/*
 * Tracks one full-screen ad as a single AbNormalAd record. createFlow decides whether to track the
 * ad and creates the record. initialize builds the table of events and handlers that getComponents
 * hands to the caller. Each handler changes fields on that one shared record and then calls
 * updateRecordInDB. Events that arrive before both the params and the display event only change
 * the in-memory record. After that, every event launches another background store of the same
 * object.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdBlockReason
import com.rentatia.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * createFlow must return this before any handler runs, since it assigns the lateinit abNormalAd.
 * initialize() assigns eventsData, so it must precede getComponents and release.
 */
class AbNormalAdFlow(private val adFormat: AdFormat) : ComponentGroup, AdMonitorable {

    /**
     * Every handler writes into this object, and every IO coroutine in updateRecordInDB reads this
     * same instance.
     */
    private lateinit var abNormalAd: AbNormalAd
    override fun initialize() {
        // The handler parameter types set which payload each event must carry. Handlers typed Any?
        // ignore their payload.
        eventsData = mutableListOf(
            EventBusParams(AdEvent.onAdDisplayed, this::onAdDisplayed),
            EventBusParams(AdEvent.onAdClicked, this::onAdClicked),
            EventBusParams(AdEvent.onAdClosed, this::onAdClosed),
            EventBusParams(AdEvent.onAdTypeExtracted, this::setAdType),
            EventBusParams(AdEvent.onAdBlocked, this::onAdBlocked),
            EventBusParams(AdEvent.onParamsReady, this::onParamsReady),
            EventBusParams(AdEvent.onPlayerDurationReady, this::setPlayerDuration),
        )
    }

    private lateinit var eventsData: MutableList<EventBusParams<*>>

    override fun getComponents(): MutableList<EventBusParams<*>> {
        // Returns the list itself and not a copy, so release clearing it also empties what any
        // caller holds.
        return eventsData
    }

    private fun onAdDisplayed(data: Any?) {
        abNormalAd.apply {
            display_time = System.currentTimeMillis()
        }
        updateRecordInDB()
    }

    private fun onParamsReady(data: AdRequest3?) {
        data?.let { params ->
            abNormalAd.apply {
                // imp_id must be non-empty before anything is stored, so this assignment is one of
                // the two conditions for storage.
                imp_id = params.impressionId.toString()
                creative_id = params.cid
                unit_id = params.adUnique.orEmpty()
                ad_format = params.adFormat.id
                // -1 marks a missing format config.
                ad_format_class = params.adFormatConfig?.typeId ?: -1
                ad_network = params.adSdk.id.toInt()
                ad_network_ver = AdapterConfigManager.getInstance().getSdkVersion(params.adSdk)
            }
            updateRecordInDB()
        }
    }

    private fun onAdClosed(data: Any?) {
        // Once blocked, a later close leaves end_time and closed unset, so block_time stays the
        // record's final timestamp.
        if (abNormalAd.blocked) {
            return
        }
        abNormalAd.apply {
            end_time = System.currentTimeMillis()
            closed = true
        }
        updateRecordInDB()
    }

    private fun setPlayerDuration(videoDuration: Long?) {
        // Null, zero and negative durations are ignored, and any earlier value is kept.
        if (videoDuration != null && videoDuration > 0) {
            abNormalAd.apply {
                video_duration = videoDuration
            }
            updateRecordInDB()
        }
    }

    private fun setAdType(adType: AdCreativeType?) {
        if (adType != null && adType != AdCreativeType.UNKNOWN) {
            abNormalAd.apply {
                ad_type = adType.typeId
            }
            updateRecordInDB()
        }
    }

    private fun onAdClicked(data: Any?) {
        abNormalAd.apply {
            // clicks counts every click event, while clicked only records that at least one has
            // happened.
            clicks++
            clicked = true
        }
        updateRecordInDB()
    }

    private fun onAdBlocked(data: Array<AdBlockReason>?) {
        // A null array is ignored. An empty array still marks the ad blocked, with an empty
        // trigger list.
        data?.let {
            abNormalAd.apply {
                block_time = System.currentTimeMillis()
                blocked = true
                blocked_triggers = it.map { reason -> reason.id }.toList()
            }
            updateRecordInDB()
        }
    }

    override fun release() {
        eventsData.clear()
    }

    // Only full-screen formats are tracked
    fun createFlow(): AdMonitorable? =
        if (AdapterConfigManager.getInstance().isAdsEnabled() && MibeFenManager.initializedFlag.get()) {
            // Any other format gives false, so createFlow returns null and abNormalAd stays
            // unassigned.
            val isInterstitial = when (adFormat) {
                AdFormat.INTERSTITIAL, AdFormat.REWARDED, AdFormat.REWARDED_INTERSTITIAL -> true
                else -> false
            }
            if (isInterstitial) {
                val sessionId = SdkEnvironment.sessionUuid.toString()
                // Each call replaces any earlier record on this instance with a fresh one tied to
                // the current session.
                abNormalAd = AbNormalAd(sessionId)
                this
            } else {
                null
            }
        } else {
            null
        }

    // The record is stored only once it has an impression id and a display time
    private fun updateRecordInDB() {
        // Example: params arriving before display store nothing. The display event then sets
        // display_time and triggers the first store.
        if (abNormalAd.imp_id.isNotEmpty() && abNormalAd.display_time > 0) {
            // Each qualifying event launches its own store of the same mutable object, and the
            // order in which those stores finish is not controlled here.
            ScopeProvider.getSharedScope().launch(
                Dispatchers.IO
            ) {
                AbNormalAdStorage.getInstance().store(abNormalAd)
            }
        }
    }
}
