/*
 * Enumerates the comments button designs that the variant factory chooses between.
 */
package mobi.garlavel.analytics.ab.comments

enum class CommentsButtonDesignType {
    DEFAULT,
    VIEW_ALL,
    VIEW_OR_WRITE,
    WITHOUT_BUTTON
}
