/*
 * Drives the bottom panel's smile and unsmile actions: each request picks a put or delete
 * interaction, runs it on the io scheduler and delivers its result on the main thread. Results are
 * pushed through contentSubject to contentObservable, and failures through errorSubject to
 * errorsObservable. Both are PublishSubjects, so a subscriber only receives emissions made after
 * it subscribes. Every request subscription is held in one CompositeDisposable that is cleared
 * when the ViewModel is cleared.
 */
package mobi.garlavel.gallery_new.bottom.viewmodel

import androidx.lifecycle.ViewModel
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
import mobi.garlavel.gallery_new.bottom.interactors.DeleteSmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.DeleteUnsmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.PutSmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.PutUnsmileInteractions
import mobi.garlavel.gallery_new.bottom.interactors.SmileCounterRequestParams
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.security.HardcodeFeedController

class BottomPanelViewModel(
    private val putSmileInteractions: PutSmileInteractions,
    private val deleteSmileInteractions: DeleteSmileInteractions,
    private val putUnsmileInteractions: PutUnsmileInteractions,
    private val deleteUnsmileInteractions: DeleteUnsmileInteractions,
    private val trackingValueProvider: TrackingValueProvider,
    private val profileUpdateHelper: ProfileUpdateHelper,
    private val hardcodeFeedController: HardcodeFeedController
) : ViewModel() {

    /**
     * Holds every in-flight request subscription so onCleared can drop them all at once.
     */
    private val disposables = CompositeDisposable()

    private val contentSubject: PublishSubject<GarlaVel> = PublishSubject.create()
    private val errorSubject: PublishSubject<Throwable> = PublishSubject.create()

    val contentObservable: Observable<GarlaVel> = contentSubject
    val errorsObservable: Observable<Throwable> = errorSubject

    /**
     * Shared pipeline for all actions. On success the returned content is emitted and then
     * callback runs. On error, unless hardcode feed mode is enabled, the content passed in is
     * emitted first and then the error; in hardcode mode the failure emits nothing.
     */
    private fun subscribeAction(content: GarlaVel, observable: Observable<RxResult<GarlaVel>>, callback: (() -> Unit) = NoOpCallback) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnResultData { contentSubject.onNext(it); callback() }
            .doOnResultError {
                if (hardcodeFeedController.isFeedHardcodeModeEnabled().not()) {
                    contentSubject.onNext(content)
                    errorSubject.onNext(it)
                }
            }
            .exSubscribe()
            .addToDisposable(disposables)
    }

    /**
     * Default callback that does nothing, used by actions with no follow-up step such as unsmiles.
     */
    private object NoOpCallback : () -> Unit {
        override fun invoke() {

        }
    }

    /**
     * Clearing disposes the pending requests, so results that arrive later are never emitted to
     * the panel.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun requestSmile(content: GarlaVel) {
        val fromParam = trackingValueProvider.fromParam
        val params = SmileCounterRequestParams(content, fromParam)
        // isSmiled true sends the put interaction and false sends the delete one.
        val interaction = if (content.isSmiled) {
            putSmileInteractions.execute(params)
        } else {
            deleteSmileInteractions.execute(params)
        }
        // Only a successful smile result marks the profile's smiles list for refresh; errors leave
        // the flag untouched.
        subscribeAction(content, interaction) {
            profileUpdateHelper.isNeedToRefreshMySmiles = true
        }
    }

    fun requestUnsmile(content: GarlaVel) {
        val fromParam = trackingValueProvider.fromParam
        val params = SmileCounterRequestParams(content, fromParam)
        // Same choice as for smiles: isUnsmiled true puts, false deletes, and no refresh flag is
        // set afterwards.
        val interaction = if (content.isUnsmiled) {
            putUnsmileInteractions.execute(params)
        } else {
            deleteUnsmileInteractions.execute(params)
        }
        subscribeAction(content, interaction)
    }

    /**
     * Emits content straight to the panel without any request.
     */
    fun updatePanelFor(content: GarlaVel) {
        contentSubject.onNext(content)
    }
}
