/*
 * Forwards explore navigation requests to CollectionNavigator with their arguments unchanged.
 * openContent adds defaults for contentId and isOpenByOffer, and sharing is routed through
 * openCollection.
 */
package explore.navigation

import app.navigation3.CollectionNavigator

/**
 * A wrapper for [CollectionNavigator] that exposes only a limited set of its methods.
 */
class ExploreNavigator(
    exploreCoordinator: CollectionNavigator,
) {

    private val coordinator = exploreCoordinator

    fun openContent(
        compilationId: String,
        contentId: String = "",
        title: String,
        isOpenByOffer: Boolean = false,
    ) {
        coordinator.openCompilationContent(compilationId, contentId, title, isOpenByOffer)
    }

    fun shareCompilation(
        compilationId: String,
        title: String,
        shareUrl: String,
    ) {
        // The share URL goes in as openCollection's third argument, after the id and the title.
        coordinator.openCollection(compilationId, title, shareUrl)
    }

    fun openSearch(
        tabId: Int,
        query: String,
        title: String,
        contentId: String,
        contentType: String?,
        sort: String?,
    ) {
        coordinator.openTabQuery(tabId, query, title, contentId, contentType, sort)
    }
}
