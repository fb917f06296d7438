/*
 * Groups a single total size with lists of available and process-used sizes, all serialized under
 * snake_case keys.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class Memory(
        @SerializedName("total_size") val totalSizeInMb: Int,
        @SerializedName("available_size") val availableSizeInMb: List<Int>,
        @SerializedName("pss_used_size") val processUsedSizeInMb: List<Int>)
