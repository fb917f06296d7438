/*
 * Defines the paging contract for a gallery: load by direction, send one request with prev/next
 * cursors and a limit, and build the callback for a direction.
 */
package app.gallery2

import app.rest.RestCallbackHost
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

interface GalleryPager<REST, FRAGMENT : RestCallbackHost> {
    fun load(direction: Int)

    fun request(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<REST, FRAGMENT>)

    fun createCallback(direction: Int): GarlaVelRestCallback<REST, FRAGMENT>
}
