/*
 * Describes a measured interval and whether both of its ends are set.
 */
package mobi.garlavel.gallery.items.exoplayer

interface EventTime {
    val totalTimeMillis: Long
    val isFinished: Boolean
}
