/*
 * Log event carrying free and used memory figures under the "memory_usage_" keys; the units are
 * whatever the caller passes.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class MemoryUsageLogEvent(
        @field:SerializedName("memory_usage_free_memory") val freeMemory: Long,
        @field:SerializedName("memory_usage_used_memory") val usedMemory: Long
) : LogEvent()
