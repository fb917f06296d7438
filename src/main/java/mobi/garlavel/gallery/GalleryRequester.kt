/*
 * Contract for paged feed loading: a direction picks which page to request, createHandler builds
 * that page's callback, and sendFeedRequest performs the request.
 */
package mobi.garlavel.gallery

import co.`milavia`.bricks.subscribe.Subscriber
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

interface GalleryRequester<REST, FRAGMENT : Subscriber> {
    fun requestFeed(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<REST, FRAGMENT>)
    fun requestFeed(direction: Int)
    fun sendFeedRequest(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<REST, FRAGMENT>)
    fun createHandler(direction: Int): GarlaVelRestCallback<REST, FRAGMENT>
}
