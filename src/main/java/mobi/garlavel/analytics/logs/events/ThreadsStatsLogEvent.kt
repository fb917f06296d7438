/*
 * Log event that adds a thread count, a fixed-thread count and a trim ratio to the base LogEvent
 * fields.
 */
package mobi.garlavel.analytics.logs.events

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ThreadsStatsLogEvent(
    @SerializedName("threads_count")
    val threadsCount: Int,
    @SerializedName("count_fixed_threads")
    val countFixedThreads: Int,
    @SerializedName("trim_ratio")
    val trimRatio: Double
) : LogEvent()
