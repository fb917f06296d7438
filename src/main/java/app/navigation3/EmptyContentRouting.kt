/*
 * ContentFeedRouting whose four methods do nothing, so follower, following, share and comment
 * routes are dropped.
 */
package app.navigation3

import mobi.garlavel.rest.content.GarlaVel

class EmptyContentRouting : ContentFeedRouting {
    override fun openFollowers(uid: String, count: Int) {}
    override fun openContentShare(content: GarlaVel) {}
    override fun openContentComments(content: GarlaVel) {}
    override fun openFollowing(uid: String, count: Int) {}
}
