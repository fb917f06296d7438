/*
 * Runs pin, republish, report and delete actions for a content item on the IO scheduler and
 * publishes their outcomes on the main thread through subjects. Pin and republish share
 * subscribeAndNotify: on success the returned item goes to successSubject and then a refresh runs,
 * and on failure the original item goes to successSubject and the error to errorSubject. Report
 * and delete have their own result subjects, and hideContent emits without any request. Every
 * subscription is kept in one CompositeDisposable that onCleared clears.
 */
package app.republish

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.gallery.action.ContentFetchUseCase
import app.profile2.ProfileFlags
import app.republish2.ContentRepublishCounterLoader
import app.republish2.GalleryCidResolver
import app.republish2.RepublishCounterInteractor
import app.republish2.RepublishCounterRequestParams
import content.pinning.PinContent
import content.pinning.UnpinContent
import feed.report.ReportContentParams
import feed.report.ReportContentUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.rest.content.GarlaVel
import rx.ext.Resource
import rx.ext.addTo
import rx.ext.observeErrors
import rx.ext.observeValues

class ContentActionViewModel(
    private val context: Context,
    private val republishedIdCriterion: GalleryCidResolver,
    private val republishInteraction: RepublishCounterInteractor,
    private val deleteRepublishInteraction: ContentRepublishCounterLoader,
    private val putPinInteractions: UnpinContent,
    private val deletePinInteractions: PinContent,
    private val deleteContentInteractions: ContentFetchUseCase,
    private val reportContentInteractions: ReportContentUseCase,
    private val profileUpdateHelper: ProfileFlags
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val successSubject = PublishSubject.create<GarlaVel>()
    private val errorSubject = PublishSubject.create<Throwable>()
    private val deletedSubject = PublishSubject.create<GarlaVel>()
    val reportedSubject = PublishSubject.create<GarlaVel>()
    val hiddenSubject = PublishSubject.create<GarlaVel>()

    fun toggleContentPin(content: GarlaVel) {
        // The branch depends only on is_pinned: a pinned item goes to putPinInteractions and an
        // unpinned one to deletePinInteractions.
        val pinObservable = if (content.is_pinned) {
            putPinInteractions.execute(content)
        } else {
            deletePinInteractions.execute(content)
        }

        subscribeAndNotify(
            observable = pinObservable,
            content = content,
            onSuccess = {
                refreshAfterPin()
            }
        )
    }

    private fun refreshAfterPin() {
        profileUpdateHelper.isLoggedIn = true
        val intent = Intent("refresh_receiver")
        // LocalBroadcastManager delivers this intent only to receivers registered inside the same
        // app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * A report result goes to reportedSubject rather than successSubject, and a report failure
     * only reaches errorSubject.
     */
    private fun onReported(item: GarlaVel) {
        reportedSubject.onNext(item)
    }

    private fun onError(t: Throwable) {
        errorSubject.onNext(t)
    }

    fun reportContent(
        content: GarlaVel,
        abuseReason: String,
        fromParam: String,
        category: String
    ) {
        val reportParams = ReportContentParams(content, abuseReason, fromParam, category)
        val reportObservable = reportContentInteractions.execute(reportParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The value handler receives the reported item and the error handler the failure; adding
        // the subscription to disposables lets onCleared end it.
        reportObservable.observeValues { result ->
            onReported(result)
        }.observeErrors {
            onError(it)
        }.subscribe()
            .addTo(disposables)
    }

    fun toggleRepublish(
        content: GarlaVel,
        fromParam: String,
        category: String
    ) {
        // A republished item is sent to republishInteraction with the id from getOriginalOrId, any
        // other item to deleteRepublishInteraction with its own id; both requests carry
        // isUserGallery().
        val counterObservable = if (content.isRepublished()) {
            republishInteraction.execute(
                RepublishCounterRequestParams(
                    content,
                    republishedIdCriterion.getOriginalOrId(content),
                    fromParam,
                    category,
                    republishedIdCriterion.isUserGallery()
                )
            )
        } else {
            deleteRepublishInteraction.execute(
                RepublishCounterRequestParams(
                    content,
                    content.id,
                    fromParam,
                    category,
                    republishedIdCriterion.isUserGallery()
                )
            )
        }

        subscribeAndNotify(
            observable = counterObservable,
            content = content,
            onSuccess = {
                refreshAfterRepublish()
            }
        )
    }

    private fun refreshAfterRepublish() {
        profileUpdateHelper.isLoggedIn = true
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("refresh_receiver"))
    }

    /**
     * Shared by pin and republish: content is the item as it was before the action, and onSuccess
     * runs only after the result has been emitted.
     */
    private fun subscribeAndNotify(
        content: GarlaVel,
        observable: Observable<Resource<GarlaVel>>,
        onSuccess: () -> Unit
    ) {
        val preparedObservable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        preparedObservable.observeValues { result ->
            emitSuccess(result, onSuccess)
        }.observeErrors {
            emitFailure(content, it)
        }.subscribe()
            .addTo(disposables)
    }

    /**
     * The result is emitted before onSuccess, so successSubject observers get the updated item
     * ahead of the profile flag change and the refresh broadcast.
     */
    private fun emitSuccess(result: GarlaVel, onSuccess: () -> Unit) {
        successSubject.onNext(result)
        onSuccess()
    }

    /**
     * Re-emitting the unchanged input item means successSubject observers still get an item, in
     * its pre-action state, when the request fails; the error follows on errorSubject.
     */
    private fun emitFailure(content: GarlaVel, t: Throwable) {
        successSubject.onNext(content)
        errorSubject.onNext(t)
    }

    override fun onCleared() {
        // Clearing disposes every running action subscription before the ViewModel is torn down,
        // so no result arrives after onCleared.
        disposables.clear()
        super.onCleared()
    }

    fun hideContent(content: GarlaVel) {
        // Nothing is sent to a server here; only observers of hiddenSubject react.
        hiddenSubject.onNext(content)
    }

    fun deleteContent(content: GarlaVel) {
        val deleteContentObservable = deleteContentInteractions.execute(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        deleteContentObservable
            .observeValues { onContentDeleted(it) }
            .observeErrors { t -> onDeleteError(t) }
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Unlike pin and republish, a delete sets the profile flag but sends no refresh broadcast.
     */
    private fun onContentDeleted(content: GarlaVel) {
        deletedSubject.onNext(content)
        profileUpdateHelper.isLoggedIn = true
    }

    private fun onDeleteError(t: Throwable) {
        errorSubject.onNext(t)
    }

    /**
     * The deleted and error streams are exposed as plain Observable so callers cannot push into
     * them, while successSubject, reportedSubject and hiddenSubject stay public subjects.
     */
    fun getDeletedSubject(): Observable<GarlaVel> {
        return deletedSubject
    }

    fun getErrorSubject(): Observable<Throwable> {
        return errorSubject
    }
}
