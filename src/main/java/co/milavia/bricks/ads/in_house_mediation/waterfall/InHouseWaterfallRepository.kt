/*
 * Contract for a source that delivers waterfall DTOs as an RxJava Observable stream.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import io.reactivex.Observable

interface InHouseWaterfallRepository {

    fun getWaterfallDto(): Observable<WaterfallDto>
}
