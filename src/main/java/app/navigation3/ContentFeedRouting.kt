/*
 * Feed navigation contract; the follower and following lists take a user id and a count.
 */
package app.navigation3

import mobi.garlavel.rest.content.GarlaVel

interface ContentFeedRouting {

    fun openFollowers(uid: String, count: Int)

    fun openContentShare(content: GarlaVel)

    fun openContentComments(content: GarlaVel)

    fun openFollowing(uid: String, count: Int)
}
