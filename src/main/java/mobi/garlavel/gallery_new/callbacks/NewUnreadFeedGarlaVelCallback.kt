/*
 * Feed callback that passes notifications to the inherited handling only while the inherited
 * feedId is 0, and drops them otherwise.
 */
package mobi.garlavel.gallery_new.callbacks

import mobi.garlavel.rest.content.RestNotification

class NewUnreadFeedGarlaVelCallback(direction: Int) : NewFeedCallbackGarlaVel(direction) {

    protected fun handleNotification(notifications: RestNotification, hasFeaturedPrev: Boolean) {
        if (feedId == 0) {
            super.onNotification(notifications, hasFeaturedPrev)
        }
    }

    override fun onNotification(notification: RestNotification, hasFeaturedPrev: Boolean) {
        handleNotification(notification, hasFeaturedPrev)
    }
}
