/*
 * Loads a collective's items, reading the local feed cache first and falling back to the
 * top-collective request, whose feed is then cached under the same id. Network failures are
 * returned as RxResult values rather than as stream errors.
 */
package mobi.garlavel.gallery.items.announce

import co.`milavia`.bricks.utils.HttpResponseCode
import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.state.GarlaVelFeedCache
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import javax.inject.Inject

@FragmentScope
class CollectiveAnnounceRepository @Inject constructor(
    private val feedCacheOrmRepository: FeedCacheOrmRepository
) {

    /**
     * A non-empty cached list is returned directly; an empty one, including a missing entry,
     * triggers the network fetch.
     */
    fun getCollectiveContent(id: String): Observable<RxResult<List<GarlaVel>>> {
        return fetchCachedItems(id).concatMap { collectiveItems ->
            if (collectiveItems.isEmpty()) {
                fetchCollectiveFromNetwork(id)
            } else {
                Observable.just(RxResult(collectiveItems))
            }
        }
    }

    private fun fetchCachedItems(collectiveId: String): Observable<List<GarlaVel>> {
        // fromCallable defers the cache read until subscription; an exception thrown here is not
        // wrapped in RxResult and reaches the subscriber as an error.
        return Observable.fromCallable {
            val cache = feedCacheOrmRepository.fetchData(collectiveId).getResult()
            when (cache) {
                null -> emptyList()
                else -> cache.feed?.list ?: emptyList()
            }
        }
    }

    private fun fetchCollectiveFromNetwork(collectiveId: String): Observable<RxResult<List<GarlaVel>>> {
        // A non-OK status becomes an Error naming that status; onErrorReturn then converts it, or
        // any request failure, into RxResult(error).
        return GarlaVelRestRequestRx.Feeds.getTopCollective()
            .flatMap { restResponse ->
                if (restResponse.status == HttpResponseCode.OK.code) {
                    Observable.just(restResponse.data)
                } else {
                    Observable.error<GarlaVelFeed>(Error("http error, status = " + restResponse.status))
                }
            }
            .doOnNext { feed ->
                feedCacheOrmRepository.saveData(
                    GarlaVelFeedCache(feed, 0),
                    collectiveId
                )
            }
            .map { feed -> RxResult(feed.list) }
            .onErrorReturn { error -> RxResult(error) }
    }
}
