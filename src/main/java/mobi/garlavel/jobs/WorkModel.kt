/*
 * Holds a job payload as a class name and JSON text, a millisecond timestamp and an id that
 * defaults to null.
 */
package mobi.garlavel.jobs

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class WorkModel(
    val dataClassName: String,
    val dataJson: String,
    val timestampMillis: Long,
    val id: Long? = null
)
