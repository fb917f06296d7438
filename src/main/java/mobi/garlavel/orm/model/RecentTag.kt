/*
 * A plain value that pairs a tag string with a timestamp.
 */
package mobi.garlavel.orm.model

import co.`milavia`.bricks.DontObfuscate
import java.util.Date

@DontObfuscate
data class RecentTag(
    val tag: String,
    val timestamp: Date
)
