/*
 * Contract for a feed pack event. It records smiles, shares, saves, republishes and view times per
 * content id. It stores and restores the current pack in a database, and sends the event on a
 * timer, after a session update, or on start when stored data exists.
 */
package mobi.garlavel.gallery_new.telvoLorEvent

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList

interface FeedTelvoLorController {

    fun getCurrentPackFromDatabase()

    fun getRequestTrackingId(): Long

    fun saveCurrentFeedPackInfoOnDatabase()

    fun sendEventAfterSessionUpdate()

    fun sendEventOnStartIfHaveDataInDatabase()

    fun setContentRepublished(contentId: String)

    fun setContentSave(contentId: String)

    fun setContentShared(contentId: String)

    fun setContentSmiled(contentId: String)

    fun setContentUnSmiled(contentId: String)

    fun setFeedFeaturedPack(garlaVelList: GarlaVelList)

    fun setTimerToSendFeedTelvoLorEvent(oldContent: GarlaVel?, currentContent: GarlaVel?, isScrollingForward: Boolean)

    fun setViewTimeForContent(isViewed: Boolean, contentId: String, viewTime: Long)
}
