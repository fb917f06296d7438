/*
 * Implements ContentFeedRouting by forwarding to list-screen commands. The two user routes pass
 * uid and count, and the two content routes pass the GarlaVel item.
 */
package app.navigation3

import mobi.garlavel.rest.content.GarlaVel
import navigation.commands.NavigationRouter

/**
 * Every route pushes forward with navigateTo.
 */
class ContentRouter(
    private val router: NavigationRouter
) : ContentFeedRouting {

    override fun openFollowers(uid: String, count: Int) {
        router.navigateTo(navigation.commands.openSubscribersList(uid, count))
    }

    override fun openContentShare(content: GarlaVel) {
        router.navigateTo(navigation.commands.openRepublishersList(content))
    }

    /**
     * openContentComments builds openSmilersList, and openContentShare builds
     * openRepublishersList.
     */
    override fun openContentComments(content: GarlaVel) {
        router.navigateTo(navigation.commands.openSmilersList(content))
    }

    override fun openFollowing(uid: String, count: Int) {
        router.navigateTo(navigation.commands.openSubscriptionsList(uid, count))
    }
}
