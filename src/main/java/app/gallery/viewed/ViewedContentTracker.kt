package app.gallery.viewed

/**
 * Remembers, in process memory only, which content ids were already viewed.
 */
object ViewedContentTracker {
    private val contentIds = mutableListOf<String>()

    fun isViewed(contentId: String) = contentId in contentIds

    fun markViewed(contentId: String) {
        contentIds.add(contentId)
    }
}
