/*
 * Runs delete, pin, report and republish actions on content in the background and reports their
 * outcomes through subjects the UI observes. Each action subscribes on the io scheduler, observes
 * on the main thread and sends result data or error to a handler. Pin and republish share
 * subscribeResult, which emits the returned content on success, or the content as passed in plus
 * the error on failure. Delete and report emit only on their own subjects or the shared error
 * subject. Every subscription is held in one CompositeDisposable that is cleared when the
 * ViewModel is cleared.
 */
package mobi.garlavel.social.share.actions.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.doOnResultData
import co.`milavia`.bricks.utils.doOnResultError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.delete.DeleteContentInteractions
import mobi.garlavel.social.share.actions.pin.DeletePinInteractions
import mobi.garlavel.social.share.actions.pin.PutPinInteractions
import mobi.garlavel.social.share.actions.report.ReportContentInteractions
import mobi.garlavel.social.share.actions.report.ReportContentParams
import mobi.garlavel.social.share.actions.republish.DeleteRepublishInteraction
import mobi.garlavel.social.share.actions.republish.RepublishInteraction
import mobi.garlavel.social.share.actions.republish.RepublishedCounterRequestParams
import mobi.garlavel.social.share.actions.republish.RepublishedIdCriterion

class SharingActionsViewModel(
    private val context: Context,
    private val republishedIdCriterion: RepublishedIdCriterion,
    private val republishInteraction: RepublishInteraction,
    private val deleteRepublishInteraction: DeleteRepublishInteraction,
    private val putPinInteractions: PutPinInteractions,
    private val deletePinInteractions: DeletePinInteractions,
    private val deleteContentInteractions: DeleteContentInteractions,
    private val trackingValueProvider: TrackingValueProvider,
    private val reportContentInteractions: ReportContentInteractions,
    private val profileUpdateHelper: ProfileUpdateHelper
) : ViewModel() {

    /**
     * Holds every action subscription so that onCleared can stop them all at once; clear() leaves
     * the container usable.
     */
    private val disposables = CompositeDisposable()

    // Subjects which emit results of interactions
    private val contentSubject = PublishSubject.create<GarlaVel>()
    /**
     * Shared by every action, so an observer cannot tell from this stream alone which action
     * failed.
     */
    private val errorsSubject = PublishSubject.create<Throwable>()
    private val deleteContentSubject = PublishSubject.create<GarlaVel>()
    private val abuseContentSubject = PublishSubject.create<GarlaVel>()
    /**
     * Fed only by blockUser; no interaction runs for it here.
     */
    private val blockUserSubject = PublishSubject.create<GarlaVel>()

    val contentObservable: Observable<GarlaVel>
        get() = contentSubject

    val errorsObservable: Observable<Throwable>
        get() = errorsSubject

    val deleteContentObservable: Observable<GarlaVel>
        get() = deleteContentSubject

    val abuseContentObservable: Observable<GarlaVel>
        get() = abuseContentSubject

    val blockingUserObservable: Observable<GarlaVel>
        get() = blockUserSubject

    private fun onContentDeleted(content: GarlaVel) {
        deleteContentSubject.onNext(content)
        // Runs only after a successful delete, after observers of the delete stream have been
        // notified.
        profileUpdateHelper.setNeedToRefreshProfileGrid(true)
    }

    private fun onDeleteError(error: Throwable) {
        errorsSubject.onNext(error)
    }

    private fun onContentAbused(content: GarlaVel) {
        abuseContentSubject.onNext(content)
    }

    private fun onReportError(error: Throwable) {
        errorsSubject.onNext(error)
    }

    /**
     * Template function to apply actions results to subject
     *
     * @param content meme on which executing interaction
     * @param observable interaction
     * @param onSuccess action on successfully executed interaction
     */
    private fun subscribeResult(
        content: GarlaVel,
        observable: Observable<RxResult<GarlaVel>>,
        onSuccess: () -> Unit
    ) {
        // Subjects are fed on the main thread because of observeOn, so UI observers can touch
        // views directly.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnResultData { onSuccessResult(it, onSuccess) }
            .doOnResultError { onFailureResult(content, it) }
            .exSubscribe()
            .addToDisposable(disposables)
    }

    /**
     * The updated content is emitted before the success action runs, so observers see the new
     * state before the profile refresh is triggered.
     */
    private fun onSuccessResult(data: GarlaVel, onSuccess: () -> Unit) {
        contentSubject.onNext(data)
        onSuccess.invoke()
    }

    /**
     * Re-emits the content as it was passed in, so observers can show it again in that state, then
     * reports the error.
     */
    private fun onFailureResult(content: GarlaVel, error: Throwable) {
        contentSubject.onNext(content)
        errorsSubject.onNext(error)
    }

    fun blockUser(content: GarlaVel) {
        blockUserSubject.onNext(content)
    }

    override fun onCleared() {
        // Clearing first stops pending interactions from pushing results to subjects after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /// Methods to manage content sharing actions ///

    fun delete(content: GarlaVel) {
        // Unlike pin and republish, neither outcome is emitted on contentSubject: success goes to
        // the delete stream and failure only to the error stream.
        deleteContentInteractions.execute(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnResultData(::onContentDeleted)
            .doOnResultError(::onDeleteError)
            .exSubscribe()
            .addToDisposable(disposables)
    }

    fun pin(content: GarlaVel) {
        // is_pinned true selects the put interaction and false the delete interaction; the flag is
        // used exactly as it arrives.
        val source = if (content.is_pinned) {
            putPinInteractions.execute(content)
        } else {
            deletePinInteractions.execute(content)
        }

        // Runs only on success: marks the profile grid for refresh and sends a local
        // "refresh_receiver" broadcast.
        subscribeResult(content, source) {
            profileUpdateHelper.setNeedToRefreshProfileGrid(true)
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("refresh_receiver"))
        }
    }

    fun report(content: GarlaVel, abuseReason: String) {
        // Both tracking values are read when report is called, not when the interaction runs.
        val reportFrom = trackingValueProvider.getFromParam()
        val reportCategory = trackingValueProvider.getCategory()
        reportContentInteractions.execute(
            ReportContentParams(
                content,
                abuseReason,
                reportFrom,
                reportCategory
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnResultData(::onContentAbused)
            .doOnResultError(::onReportError)
            .exSubscribe()
            .addToDisposable(disposables)
    }

    fun republish(content: GarlaVel) {
        // isRepublished true selects republishing with the id chosen by republishedIdCriterion;
        // false selects removal.
        val republishSource = if (content.isRepublished) {
            republishInteraction.execute(
                RepublishedCounterRequestParams(
                    content,
                    republishedIdCriterion.getIdForRepublish(content),
                    trackingValueProvider.getFromParam(),
                    republishedIdCriterion.isNeedUpdateId()
                )
            )
        } else {
            // Removal passes the content's own id instead of asking the criterion for one.
            deleteRepublishInteraction.execute(
                RepublishedCounterRequestParams(
                    content,
                    content.id,
                    trackingValueProvider.getFromParam(),
                    republishedIdCriterion.isNeedUpdateId()
                )
            )
        }

        // Same success action as pin: profile grid refresh flag, then the local "refresh_receiver"
        // broadcast.
        subscribeResult(content, republishSource) {
            profileUpdateHelper.setNeedToRefreshProfileGrid(true)
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("refresh_receiver"))
        }
    }
}
