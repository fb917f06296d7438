/*
 * Session part of the analytics context; started_at defaults to 0 when no value is passed.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContextSession(
    @SerializedName("started_at")
    val startedAt: Long = 0L
)
