/*
 * Single-method interface that supplies a log tag, so a Kotlin lambda can stand in for it.
 */
package rtb.sdk

fun interface LogTagSource {
    fun getTag(): String
}
