/*
 * Sends a strike request for a user, optionally tied to a post and a comment, and reports the
 * outcome to an attached StrikeUserView. The request runs on the IO scheduler and its result
 * arrives on the main thread. There the view's progress is hidden before success or an error
 * message is shown. attachView must come before strikeUser2 for progress to appear. detachView
 * disposes the request and drops the view, and the result handlers skip the view when it is null.
 */
package app.ban

import android.content.Context
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.retrofit.Retrofit
import app.util6.errorMessage
import rx.ext.disposeSafely

class StrikeUserPresenter(
    private val context: Context,
    private val funRestInterface: Provider<Retrofit.FunRestInterface>,
    private val gson: Provider<Gson>
) {

    private var view: StrikeUserView? = null
    private var disposable: Disposable? = null

    fun attachView(container: StrikeUserView) {
        this.view = container
    }

    fun strikeUser2(
        userId: String,
        content: GarlaVel?,
        comment: Comment?,
        banReason: String?,
        minDurationSec: Long,
        maxDurationSec: Long
    ) {
        view?.showProgress()

        // prefer the id of the content's source, fall back to the content's own id
        val funObjectId = content?.source?.id ?: content?.id

        val commentId = comment?.id
        val n = funRestInterface.get()
            .strikeUser(userId, funObjectId, commentId, banReason, minDurationSec, maxDurationSec)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onSuccess = this::handleStrikeSuccess
        val onError = this::handleStrikeError
        // Kept so detachView can cancel the request.
        disposable = n.subscribe(
            { onSuccess(it) },
            { onError(it) }
        )
    }

    private fun handleStrikeSuccess(response: RestResponse<Void>) {
        view?.let {
            it.hideProgress()
            it.onSuccess()
        }
    }

    private fun handleStrikeError(e: Throwable) {
        view?.let {
            it.hideProgress()
            // The message is built from the throwable using the context and a Gson instance.
            it.showError(e.errorMessage(context, gson.get()))
        }
    }

    fun detachView() {
        disposable.disposeSafely()
        view = null
    }

}
