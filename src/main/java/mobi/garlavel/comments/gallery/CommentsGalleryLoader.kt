/*
 * Loads comment content for a target either as a first page around one comment or as further pages
 * from prev/next cursors, and reports start, success and error to an optional callback. Only one
 * request runs at a time, because load returns early while the held subscription is active and
 * cancel clears it. A not-found HTTP error is replaced by a request for the single content, which
 * FeedResponseMapper wraps into a one-item feed.
 */
package mobi.garlavel.comments.gallery

import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.subscribe.FragmentSubscriber
import co.`milavia`.bricks.utils.HttpResponseCode
import rx.ext.isNotDisposed
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.HttpException

@FragmentScope
class CommentsGalleryLoader(private val rest: GarlaVelRestRequestRx.Content) {
    @Inject
    constructor() : this(GarlaVelRestRequestRx.Content)

    companion object {
        // The first page asks for this many items before the target comment and NEXT_PAGE_LIMIT
        // items after it.
        private const val PREV_PAGE_LIMIT = 5
        private const val NEXT_PAGE_LIMIT = 25
    }

    private var disposable: Disposable? = null

    fun <T : FragmentSubscriber> load(
        params: CommentsGalleryParams,
        prev: String?,
        next: String?,
        limit: Int,
        fragmentSubscriber: T,
        handler: GarlaVelRestCallback<GarlaVelFeed, T>?
    ) {
        // A call made while a request is running is dropped, not queued, so callers must retry
        // after it finishes.
        if (isLoading()) return

        val targetContentId = params.targetContentId

        // The first page is loaded around the target comment with fixed limits on both sides
        val commentId = if (prev == null && next == null) params.commentId else null
        // Example: with prev and next both null and commentId "c1", pageLimit is null, so the side
        // limits are 5 and 25. With next set, commentId is null, so pageLimit is limit and both
        // side limits are null. A null params.commentId on the first page also falls back to a
        // plain limit.
        val pageLimit = if (commentId == null) limit else null
        val prevPageLimit = if (pageLimit == null) PREV_PAGE_LIMIT else null
        val nextPageLimit = if (pageLimit == null) NEXT_PAGE_LIMIT else null

        val request = rest.getCommentsContent(
            targetContentId,
            pageLimit,
            commentId,
            prev,
            next,
            prevPageLimit,
            nextPageLimit
        )

        disposable = request
            .withNotFoundFallback(params.contentId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                handler?.onStart(fragmentSubscriber)
            }
            .exSubscribe(
                {
                    // On the fallback path this receives the wrapped single-item feed, so the
                    // handler sees the same response type either way.
                    handler?.onSuccessResponse(fragmentSubscriber, it.status, it)
                },
                {
                    handler?.onNetError(fragmentSubscriber, NetError(it))
                }
            )
    }

    // When the comments feed is not found, the single content is loaded and wrapped into a feed
    private fun Observable<RestResponse<GarlaVelFeed>>.withNotFoundFallback(
        contentId: String
    ): Observable<RestResponse<GarlaVelFeed>> {
        // The fallback request subscribes on the io scheduler on its own, since it starts only
        // after the first request has failed.
        return onErrorResumeNext(Function<Throwable, Observable<RestResponse<GarlaVelFeed>>> { t ->
            if (t is HttpException && t.code() == HttpResponseCode.NOT_FOUND.code) {
                rest.getContentRx(contentId)
                    .toObservable()
                    .map(FeedResponseMapper)
                    .subscribeOn(Schedulers.io())
            } else {
                // Any other error passes on unchanged and reaches the handler through onNetError.
                Observable.error { t }
            }
        })
    }

    /**
     * Disposes the current subscription and clears the field so it is not kept after cancel.
     */
    fun cancel() {
        disposable.safeDispose()
        disposable = null
    }

    fun isLoading() = disposable.isNotDisposed
}
