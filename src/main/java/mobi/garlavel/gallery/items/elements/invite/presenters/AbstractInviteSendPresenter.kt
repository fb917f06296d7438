/*
 * Watches the view model's invite data and, for each emission, sends an SMS invite through the
 * REST client. The request becomes a stream of RxResult states that drive a progress dialog,
 * analytics and an error snackbar. Because of switchMap, new invite data drops a send that is
 * still running, so only the latest send reports back. Subclasses choose what follows a successful
 * send through onSendSuccess. The dialog controller is attached in attachInternal and detached in
 * detachInternal.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters

import android.os.Bundle

import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.HttpResponseCode
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.items.elements.invite.data.InviteData
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

abstract class AbstractInviteSendPresenter(
    private val viewModel: InviteFriendsViewModel,
    private val innerEventsTracker: InnerEventsTracker,
    private val contentProgressDialogController: ContentProgressDialogController
) : SimpleViewPresenter() {

    /**
     * Wraps switchToSend so that compose can apply it to the view model's stream.
     */
    private val sendTransformer = ObservableTransformer<InviteData, RxResult<InviteData>> { events ->
        events.switchToSend()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        contentProgressDialogController.attach()
        viewModel.inviteDataObservable
            .compose(sendTransformer)
            .subscribe { result ->
                if (result.hasData()) {
                    contentProgressDialogController.hide()
                    // Reports how many contacts the sent data held, after the dialog is hidden.
                    innerEventsTracker.trackInviteSent(result.data.contacts.size)
                    onSendSuccess(result.data)
                } else if (result.status == RxStatus.IN_PROGRESS) {
                    // This is the first value of every send, from startWith, so the dialog shows
                    // before the response arrives.
                    contentProgressDialogController.show()
                } else {
                    // Reached by both a non-OK HTTP status and a thrown request error, which share
                    // one general connection message.
                    contentProgressDialogController.hide()
                    NoteController.snacks().showNotification(view, R.string.error_connection_general)
                }
            }.addDisposable()
    }

    private fun Observable<InviteData>.switchToSend(): ObservableSource<RxResult<InviteData>> {
        // switchMap disposes the previous send's observable when new data arrives, so a slower
        // earlier response is never delivered.
        return switchMap { inviteData -> sendInvite(inviteData) }
    }

    /**
     * Runs the call on the io scheduler and maps on the main thread. An OK status gives a data
     * result; for example, status 500 gives an error of "bad http status = 500". onErrorReturn
     * turns thrown errors into error results, so one failed request doesn't end the outer
     * subscription.
     */
    private fun sendInvite(
        inviteData: InviteData
    ): Observable<RxResult<InviteData>> = GarlaVelRestRequestRx.App.sendInviteBySms(
        inviteData.name,
        inviteData.message,
        inviteData.phones
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { response ->
            if (response.status == HttpResponseCode.OK.code) {
                // Returns the invite data that was sent, not the response body, so onSendSuccess
                // sees the same phones.
                return@map RxResult(inviteData)
            } else return@map RxResult<InviteData>(Error("bad http status = ${response.status}"))
        }
        .startWith(RxResult<InviteData>(RxStatus.IN_PROGRESS))
        .onErrorReturn { it.toErrorResult() }

    private fun Throwable.toErrorResult(): RxResult<InviteData> {
        return RxResult(this)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentProgressDialogController.detach()
    }

    /**
     * Called on the main thread after the dialog is hidden and the send is tracked.
     */
    abstract fun onSendSuccess(data: InviteData)
}
