/*
 * Implements every CollectionNavigator method with an empty body, so calls return immediately
 * without reaching any router or changing screens. The interface's default arguments for
 * openCollection still apply, so a call with only an id compiles and does nothing.
 */
package app.navigation3

import mobi.garlavel.gallery.tag.TagParams

class NoOpCollectionNavigator : CollectionNavigator {
    override fun openCollection(id: String, title: String?, shareUrl: String?) {}
    override fun openTagSearch(params: TagParams) {}
    override fun openTagFeed(params: TagParams) {}
    override fun openCompilationShare(compilationId: String,title: String?, shareUrl: String?) {}
    override fun openCompilationContent(compilationId: String, contentId: String, title: String,isOpenByOffer:Boolean) {}

    override fun openTabQuery(
        tabId: Int,
        query: String,
        title: String,
        contentId: String,
        contentType: String?,
        sort: String?
    ) {}

    override fun openCompilation(compilationId: String, title: String?, shareUrl: String?) {}
    override fun openTagGrid(params: TagParams){}
    override fun openTagList(params: TagParams){}
}
