package mobi.garlavel.comments.gallery

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Wraps a single-item response as a feed response: the item becomes the only entry of a new feed,
 * and status and notifications are copied so callbacks see the original response's values.
 */
object FeedResponseMapper : (RestResponse<GarlaVel>) -> RestResponse<GarlaVelFeed> {
    override fun invoke(restResponse: RestResponse<GarlaVel>): RestResponse<GarlaVelFeed> {
        val feed = GarlaVelFeed()
        feed.content.items.add(restResponse.data)

        val response = RestResponse<GarlaVelFeed>()
        response.status = restResponse.status
        response.notifications = restResponse.notifications
        response.data = feed
        return response
    }
}
