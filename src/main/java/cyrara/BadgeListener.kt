/*
 * Single-method callback that receives a badge as a pair of strings, or null.
 */
package cyrara

typealias BadgeData = Pair<String, String>

fun interface BadgeListener {
    fun onBadgeChanged(badge: BadgeData?)
}
