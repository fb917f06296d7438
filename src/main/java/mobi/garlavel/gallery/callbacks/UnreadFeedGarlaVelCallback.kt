/*
 * Feed callback that passes notifications to the base handler only when feedId is 0 and drops them
 * otherwise.
 */
package mobi.garlavel.gallery.callbacks

import mobi.garlavel.rest.content.RestNotification

class UnreadFeedGarlaVelCallback(direction: Int) : FeedCallbackGarlaVel(direction) {

    override fun onNotification(notifications: RestNotification, isPaging: Boolean?) {
        if (feedId == 0) {
            super.onNotification(notifications, isPaging)
        }
    }
}
