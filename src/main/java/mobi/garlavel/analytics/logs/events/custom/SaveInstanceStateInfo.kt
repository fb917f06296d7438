/*
 * Gson-mapped record of a file name with its size, count and stage. Unlike the other classes in
 * this package, it does not extend LogEvent.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class SaveInstanceStateInfo(
    @SerializedName("file")
    val name: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("stage")
    val stage: Int,
)
