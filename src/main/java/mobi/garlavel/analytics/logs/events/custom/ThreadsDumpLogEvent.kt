/*
 * Log event holding a thread dump summary together with the latest ad states. Thread.State values
 * serialize as their enum names through Gson's default enum handling.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

/**
 * The count and the four lists are non-null, while the five ad strings and the time are nullable.
 * lastShownAdTime is written under the key threads_dump_ad_info_last_action_time.
 */
@DontObfuscate
class ThreadsDumpLogEvent(

    @SerializedName("threads_dump_count")
    val count: Int,

    @SerializedName("threads_dump_state_key")
    val stateKey: List<Thread.State>,

    @SerializedName("threads_dump_state_value")
    val stateValue: List<Int>,

    @SerializedName("threads_dump_waiting_threads")
    val waitingThreads: List<String>,

    @SerializedName("threads_dump_time_waiting_thread")
    val timedWaitingThreads: List<String>,

    @SerializedName("threads_dump_ad_info_last_loaded")
    val lastLoadedAd: String?,

    @SerializedName("threads_dump_ad_info_last_failed")
    val lastFailedAd: String?,

    @SerializedName("threads_dump_ad_info_last_loading")
    val lastLoadingAd: String?,

    @SerializedName("threads_dump_ad_info_last_action")
    val lastActionAd: String?,

    @SerializedName("threads_dump_ad_info_last_shown")
    val lastShownAd: String?,

    @SerializedName("threads_dump_ad_info_last_action_time")
    val lastShownAdTime: Long?
) : LogEvent()
