/*
 * Log event describing saved instance state. The activity's file name and its int parameters are
 * required. The fragment file names and fragment parameters are nullable lists, so they can be
 * left out when no fragment data is given.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class SaveInstanceLogEvent(
    @SerializedName("activity_file_save_state")
    val activityFileName: String,
    @SerializedName("activity_save_state_params")
    val activityParams: List<Int>,

    @SerializedName("fragment_files_save_state")
    val fragmentFileNames: List<String>?,
    @SerializedName("fragment_save_state_params")
    val fragmentsParams: List<Int>?
) : LogEvent()
