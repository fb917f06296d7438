/*
 * Loads a page of comments for a content item through an Rx REST client, running the request on
 * the IO scheduler and delivering results on the Android main thread to an optional callback tied
 * to a fragment subscriber. Only one request runs at a time: the current Disposable is kept in a
 * field, a new load is ignored while it is undisposed, and dispose() cancels and clears it. When
 * the comments request fails with HTTP 404, the content itself is fetched and wrapped as a
 * one-item feed, so the callback still receives a feed.
 */
package feeds2

import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.subscribe.FragmentSubscriber
import co.`milavia`.bricks.utils.HttpResponseCode
import app.results.subscribeObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.comments.gallery.CommentsGalleryParams
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.HttpException
import rx.ext.disposeSafely
import rx.ext.isNotDisposed

class CommentsLoader(
    private val rest: GarlaVelRestRequestRx.Content
) {
    private var subscription: Disposable? = null

    constructor() : this(GarlaVelRestRequestRx.Content)

    val isLoading: Boolean
        get() = subscription.isNotDisposed

    fun dispose() {
        subscription.disposeSafely()
        subscription = null
    }

    fun <T : FragmentSubscriber> loadComments(
        params: CommentsGalleryParams,
        prev: String?,
        next: String?,
        limit: Int,
        fragmentSubscriber: T,
        handler: GarlaVelRestCallback<GarlaVelFeed, T>?
    ) {
        if (isLoading) {
            return
        }

        val contentId = params.targetContentId
        // With neither cursor given, loading starts from the params' comment id, and limit is then
        // replaced by a depth limit of 5 and a total limit of 25. For example, prev=null,
        // next=null and commentId="c1" send startFrom "c1" with no limit. With a cursor, or a null
        // commentId, only limit is sent.
        val startFrom: String? = if (prev == null && next == null) params.commentId else null
        val limitValue: Int? = if (startFrom == null) limit else null
        val depthLimitValue: Int? = if (limitValue == null) 5 else null
        val totalLimitValue: Int? = if (limitValue == null) 25 else null
        val requestObservable = rest
            .getCommentsContent(contentId, limitValue, startFrom, prev, next, depthLimitValue, totalLimitValue)
            .recoverOnError(params.contentId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                handler?.onStart(fragmentSubscriber)
            }

        subscription = requestObservable.subscribeObservable({ response ->
            handler?.onSuccessResponse(fragmentSubscriber, response.status, response)
        }, { throwable ->
            handler?.onNetError(fragmentSubscriber, NetError(throwable))
        })
    }

    private fun Observable<RestResponse<GarlaVelFeed>>.recoverOnError(contentId: String): Observable<RestResponse<GarlaVelFeed>> {
        return onErrorResumeNext { throwable: Throwable ->
            if (throwable is HttpException && throwable.code() == HttpResponseCode.NOT_FOUND.code) {
                rest.getContentRx(contentId)
                    .toObservable()
                    .map { it.wrapInFeed() }
                    .subscribeOn(Schedulers.io())
            } else {
                Observable.error(throwable)
            }
        }
    }

    private fun RestResponse<GarlaVel>.wrapInFeed(): RestResponse<GarlaVelFeed> {
        val wrapper = GarlaVelFeed()
        // The single fetched item becomes the feed's only entry, and status and notifications are
        // copied from the original response.
        wrapper.content.items.add(data)

        return RestResponse<GarlaVelFeed>().apply {
            status = this@wrapInFeed.status
            notifications = this@wrapInFeed.notifications
            data = wrapper
        }
    }

    companion object
}
