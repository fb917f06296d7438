/*
 * Restores A/B experiment params once the accepted-installation stream ends, and publishes that
 * event to any subscriber. restoreProductParams subscribes to the stream. When the stream
 * completes, fails or is disposed, doFinally restores the params, emits one marker into a size-one
 * replay subject and completes it. Because of the replay, restoredStatus still delivers the marker
 * to subscribers who arrive later.
 */
package mobi.garlavel.app.controllers

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.ab.ABExperimentsManager
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade

@Singleton
class ProductParamsRestoreController @Inject constructor(
    installationManager: AppInstallationManager,
    appSettingsManagerFacade: AppSettingsManagerFacade,
    experimentsManager: ABExperimentsManager
) {

    private val restoredStatusSubject: Subject<Any> = ReplaySubject.createWithSize(1)

    val restoredStatus: Observable<Any>
        get() = restoredStatusSubject

    /**
     * doFinally runs once per subscription, so each restoreProductParams call restores the params
     * again. Once the subject has completed, it drops any later marker.
     */
    private val restoreParamsFlow: Observable<String> =
            installationManager
                    .acceptedInstallationRx
                    .doFinally {
                        experimentsManager.restoreParams()
                        restoredStatusSubject.onNext(ACTION_PERFORMED)
                        restoredStatusSubject.onComplete()
                    }

    fun restoreProductParams() {
        // The empty error handler swallows stream failures, but the finally block still runs.
        restoreParamsFlow.subscribe({}, {})
    }
}
