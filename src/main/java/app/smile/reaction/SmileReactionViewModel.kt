/*
 * Sends smile and unsmile reactions for a content item and publishes the resulting content or
 * errors to two subjects. The toggle methods choose a use case from the item's current flag, and
 * subscribeReaction runs it on the io scheduler, delivers on the main thread and keeps the
 * subscription in disposables until onCleared. Only smile successes set the profile flag.
 */
package app.smile.reaction

import androidx.lifecycle.ViewModel
import app.profile2.ProfileFlags
import app.smiles.AlreadySmiledChecker
import app.smiles.AlreadyUnsmiledChecker
import app.smiles.SmileAction
import app.smiles.SmileCounterRequestParams
import app.smiles.UnsmileAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.rest.content.GarlaVel
import rx.ext.addTo
import rx.ext.Resource
import rx.ext.observeErrors
import rx.ext.observeValues

class SmileReactionViewModel(
    private val putSmileInteractions: AlreadySmiledChecker,
    private val deleteSmileInteractions: SmileAction,
    private val putUnsmileInteractions: AlreadyUnsmiledChecker,
    private val deleteUnsmileInteractions: UnsmileAction,
    private val profileUpdateHelper: ProfileFlags,
    private val hardcodeFeedController: HardcodeFeedController
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Public as a subject, so outside code can push items too, as emitContent does; PublishSubject
     * gives subscribers only items emitted after they subscribe.
     */
    val contentUpdates = PublishSubject.create<GarlaVel>()
    private val errorUpdates = PublishSubject.create<Throwable>()

    val contentUpdatesObservable: Observable<GarlaVel> = contentUpdates

    val errorUpdatesObservable: Observable<Throwable> = errorUpdates

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun toggleSmile(content: GarlaVel, fromParam: String, category: String) {
        val params = SmileCounterRequestParams(content, fromParam, category)

        // isSmiled true runs putSmileInteractions, false runs deleteSmileInteractions;
        // toggleUnsmile maps isUnsmiled the same way.
        val observable = if (content.isSmiled) {
            putSmileInteractions.execute(params)
        } else {
            deleteSmileInteractions.execute(params)
        }

        subscribeReaction(
            content = content,
            observable = observable,
            onSuccess = ::refreshProfileAfterReaction
        )
    }

    fun toggleUnsmile(content: GarlaVel, fromParam: String, category: String) {
        val params = SmileCounterRequestParams(content, fromParam, category)

        val observable = if (content.isUnsmiled) {
            putUnsmileInteractions.execute(params)
        } else {
            deleteUnsmileInteractions.execute(params)
        }

        subscribeReaction(
            content = content,
            observable = observable
        )
    }

    fun emitContent(content: GarlaVel) {
        contentUpdates.onNext(content)
    }

    /**
     * onSuccess defaults to a no-op; only toggleSmile passes the profile update.
     */
    private fun subscribeReaction(
        content: GarlaVel,
        observable: Observable<Resource<GarlaVel>>,
        onSuccess: () -> Unit = {}
    ) {
        // Values go to onReactionSuccess and errors to onReactionError, both on the main thread;
        // the disposable is added so onCleared can end it.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeValues { result ->
                onReactionSuccess(onSuccess, result)
            }
            .observeErrors { error ->
                onReactionError(content, error)
            }
            .subscribe()
            .addTo(disposables)
    }

    private fun refreshProfileAfterReaction() {
        profileUpdateHelper.isLoggedIn = true
    }

    private fun onReactionSuccess(onSuccess: () -> Unit, result: GarlaVel) {
        contentUpdates.onNext(result)
        onSuccess()
    }

    // Restores the previous content state and reports the error unless the hardcoded feed is active
    private fun onReactionError(content: GarlaVel, error: Throwable) {
        val isHardcodeFeedEnabled = hardcodeFeedController.isFeedHardcodeModeEnabled()
        if (!isHardcodeFeedEnabled) {
            // The content passed in is emitted first so observers can restore it, then the error;
            // in hardcoded-feed mode both are dropped.
            contentUpdates.onNext(content)
            errorUpdates.onNext(error)
        }
    }
}
