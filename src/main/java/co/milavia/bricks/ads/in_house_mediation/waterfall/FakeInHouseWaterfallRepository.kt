/*
 * Implements the repository by emitting a single waterfall with an empty entry list, so the
 * mappers downstream build no entries from it.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

import io.reactivex.Observable

class FakeInHouseWaterfallRepository : InHouseWaterfallRepository {

    override fun getWaterfallDto(): Observable<WaterfallDto> {
        return Observable.just(WaterfallDto(emptyList()))
    }
}
