/*
 * Experiment variants naming the rule used to hide the collective.
 */
package mobi.garlavel.gallery.collective.ab

enum class HideCollectiveType {
    NONE,
    WEEK,
    DAY,
    SESSION
}
