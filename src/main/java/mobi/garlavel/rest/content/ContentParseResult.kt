/*
 * Gson model of a content parse reply that holds a type string, a list of content URLs and a task
 * result. Any of the three may be null when the reply leaves it out.
 */
package mobi.garlavel.rest.content

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContentParseResult(
    @SerializedName("type") val type: String?,
    @SerializedName("urls") val contentUrls: List<String>?,
    @SerializedName("task_result") val task: ContentParseTask?
)
