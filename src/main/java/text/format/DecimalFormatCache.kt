/*
 * Reports whether DecimalFormat caching is on; the flag is fixed at false.
 */
package text.format

import java.text.DecimalFormat

private val enabled: Boolean = false

private val threadLocals: Array<ThreadLocal<DecimalFormat>> = Array(4) { ThreadLocal() }

fun isDecimalFormatCacheEnabled(): Boolean {
    return enabled
}
