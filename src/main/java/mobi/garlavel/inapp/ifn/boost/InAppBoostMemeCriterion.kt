/*
 * Three checks each boost-meme rule answers for one content item: show the action, other user's
 * content, action enabled.
 */
package mobi.garlavel.inapp.ifn.boost

import mobi.garlavel.rest.content.GarlaVel

interface InAppBoostMemeCriterion {

    fun needToShowBoostMemeAction(content: GarlaVel): Boolean

    fun isContentOfOtherUser(content: GarlaVel): Boolean

    fun isBoostMemeActionEnabled(content: GarlaVel): Boolean
}
