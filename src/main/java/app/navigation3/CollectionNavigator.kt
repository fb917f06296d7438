/*
 * Declares collection, tag and compilation navigation; RouterCollectionNavigator maps each call to
 * a router command, and NoOpCollectionNavigator ignores them.
 */
package app.navigation3

import mobi.garlavel.gallery.tag.TagParams

interface CollectionNavigator {
    /**
     * title and shareUrl default to null, so callers may pass only the id.
     */
    fun openCollection(id: String, title: String? = null, shareUrl: String? = null)
    fun openTagSearch(params: TagParams)
    fun openTagFeed(params: TagParams)
    fun openCompilationShare(compilationId: String, title: String?, shareUrl: String?)
    fun openCompilationContent(compilationId: String, contentId: String, title: String, isOpenByOffer: Boolean)
    fun openTabQuery(
        tabId: Int,
        query: String,
        title: String,
        contentId: String,
        contentType: String?,
        sort: String?
    )
    fun openCompilation(compilationId: String, title: String?, shareUrl: String?)
    fun openTagGrid(params: TagParams)
    fun openTagList(params: TagParams)
}
