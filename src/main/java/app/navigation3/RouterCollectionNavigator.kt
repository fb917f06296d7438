/*
 * Maps each CollectionNavigator call to one navigation command and hands it to router.navigateTo,
 * passing the arguments through unchanged. No call replaces the root or checks a session. The
 * mapping does not follow matching names: openCollection builds an ExploreTwo grid, openTagSearch
 * a tag gallery, openTagFeed an ExploreTwo tag gallery and openTagList an ExploreTwo tag grid.
 */
package app.navigation3

import mobi.garlavel.gallery.tag.TagParams
import navigation.commands.NavigationRouter
import navigation.commands.openExploreTwoChatCompilation
import navigation.commands.openExploreTwoGallery
import navigation.commands.openExploreTwoGrid
import navigation.commands.openExploreTwoSearchGallery
import navigation.commands.openExploreTwoTagGallery
import navigation.commands.openExploreTwoTagGrid
import navigation.commands.openExploreTwoUsersCompilation
import navigation.commands.openTagGallery

class RouterCollectionNavigator(
    private val router: NavigationRouter
) : CollectionNavigator {

    override fun openCollection(id: String, title: String?, shareUrl: String?) {
        router.navigateTo(openExploreTwoGrid(id, title, shareUrl))
    }

    override fun openTagSearch(params: TagParams) {
        router.navigateTo(openTagGallery(params))
    }

    override fun openTagFeed(params: TagParams) {
        router.navigateTo(openExploreTwoTagGallery(params))
    }

    override fun openCompilationShare(compilationId: String, title: String?, shareUrl: String?) {
        router.navigateTo(openExploreTwoChatCompilation(compilationId, title, shareUrl))
    }

    override fun openCompilationContent(compilationId: String, contentId: String, title:String, isOpenByOffer:Boolean) {
        router.navigateTo(openExploreTwoGallery(compilationId, contentId, title, isOpenByOffer))
    }

    override fun openTabQuery(
        tabId: Int,
        query: String,
        title: String,
        contentId: String,
        contentType: String?,
        sort: String?
    ) {
        // All six search arguments are forwarded in the same order; contentType and sort may be
        // null.
        router.navigateTo(openExploreTwoSearchGallery(tabId, query, title, contentId, contentType, sort))
    }

    override fun openCompilation(compilationId: String, title: String?, shareUrl: String?) {
        router.navigateTo(openExploreTwoUsersCompilation(compilationId, title, shareUrl))
    }

    override fun openTagGrid(params: TagParams) {
        // The call is qualified because the member openTagGrid shadows the command of the same
        // name, so an unqualified call would resolve to this member.
        router.navigateTo(navigation.commands.openTagGrid(params))
    }

    override fun openTagList(params: TagParams) {
        router.navigateTo(openExploreTwoTagGrid(params))
    }
}
