/*
 * Contract for banner bid controllers: getHeaderBid streams keyword data for a view id as an
 * RxJava Observable, with bid clearing, lost-bid notice and listener registration.
 */
package co.`milavia`.bricks.ads.brarero.controllers

import co.`milavia`.bricks.ads.brarero.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.brarero.listeners.BannerBrareRoListener

import io.reactivex.Observable

interface IBannerBrareRoController {

    fun getHeaderBid(mopubViewId: Int): Observable<BannerKeywordsData>

    fun clearBids()

    fun bidLose()

    fun registerListener(bannerBrareRoListener: BannerBrareRoListener)

    fun unregisterListener(bannerBrareRoListener: BannerBrareRoListener)
}
