/*
 * Gson maps one content parse task from JSON here: its id, type and state strings, an optional
 * result, retry delay in seconds, error code and error description.
 */
package mobi.garlavel.rest.content

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContentParseTask(
        @SerializedName("result")
        val result: ContentParseResult?,
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("retry_after")
        val retrySec: Int?,
        @SerializedName("error")
        val error: Int?,
        @SerializedName("error_description")
        val errorDescription: String?)
