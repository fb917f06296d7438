package mobi.garlavel.rest.content

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Only id, type and state are non-null; result, retry delay and error fields may be null.
 */
@DontObfuscate
data class ContentParseTask(
        @c_2("result")
        val result: ContentParseResult?,
        @c_2("id")
        val id: String,
        @c_2("type")
        val type: String,
        @c_2("state")
        val state: String,
        @c_2("retry_after")
        val retrySec: Int?,
        @c_2("error")
        val error: Int?,
        @c_2("error_description")
        val errorDescription: String?)
