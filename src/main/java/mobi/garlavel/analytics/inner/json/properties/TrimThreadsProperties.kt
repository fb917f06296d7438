/*
 * Thread statistics nested under threads: a total count, a controlled count, a controlled_part
 * Double supplied by the caller, and per-parent counts as a list of ThreadParent entries with a
 * name and a count each.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class TrimThreadsProperties(@field:SerializedName("threads") val threads: TrimThreadsInfo)

data class TrimThreadsInfo(
    @field:SerializedName("count") val count: Int,
    @field:SerializedName("controlled_count") val controlledCount: Int,
    @field:SerializedName("controlled_part") val controlledPart: Double,
    @field:SerializedName("parents") val parents: List<ThreadParent>,
)

data class ThreadParent(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("count") val count: Int,
)
