package app.navigation3

import mobi.garlavel.rest.content.GarlaVel
import navigation.commands.NavigationRouter
import navigation.Screens

/**
 * Every route pushes forward with navigateForward.
 */
class ContentRouter(
    private val router: NavigationRouter
) : ContentFeedRouting {

    /**
     * count is forwarded as given; no range check is made here.
     */
    override fun openFollowers(uid: String, count: Int) {
        router.navigateForward(Screens.openSubscribersList(uid, count))
    }

    override fun openContentShare(content: GarlaVel) {
        router.navigateForward(Screens.openRepublishersList(content))
    }

    override fun openContentComments(content: GarlaVel) {
        router.navigateForward(Screens.openSmilersList(content))
    }

    override fun openFollowing(uid: String, count: Int) {
        router.navigateForward(Screens.openSubscriptionsList(uid, count))
    }
}
