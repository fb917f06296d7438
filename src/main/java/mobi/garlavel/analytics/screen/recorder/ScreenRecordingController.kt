/*
 * Starts screen recording only after app features arrive, privacy is accepted and an installation
 * id is fetched, and only if the recording criterion passes. The first call to attach waits for
 * that point, then initializes the recorder, starts it and tags it with the installation id. Later
 * attach calls only resume it. detach cancels a pending wait and pauses the recorder; destroy also
 * stops it and resets the state, so the next attach waits again.
 */
package mobi.garlavel.analytics.screen.recorder

import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.screen.recorder.IScreenRecorder
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.privacy.PrivacyController

@Singleton
class ScreenRecordingController @Inject constructor(
    private val criterion: ScreenRecordingCriterion,
    private val installationManager: AppInstallationManager,
    private val privacyController: PrivacyController,
    private val featuresManager: AppSettingsManagerFacade,
    private val screenRecorderLazy: Lazy<IScreenRecorder>
) {

    /**
     * The recorder is built only on first access, and every call that reaches it runs after the
     * criterion passed, so it is never created when recording stays off.
     */
    private val recorder: IScreenRecorder by lazy {
        screenRecorderLazy.get()
    }
    /**
     * True from initRecorder until destroy; it blocks a second init and keeps pause, resume and
     * stop away from a recorder that never started.
     */
    private var initialized: Boolean = false
    private var attachDisposable: Disposable? = null

    fun attach() {
        if (initialized) {
            resumeRecording()
            return
        }
        // A non-null disposable means a wait is already pending, so repeated attach calls do not
        // subscribe twice.
        if (attachDisposable == null) {
            // combineLatest emits only once every source has emitted, and the privacy stream lets
            // through only true. Nothing is emitted until privacy is accepted, and the selector
            // passes on just the installation id.
            attachDisposable = Observable.combineLatest(
                featuresManager.getAppFeatures(),
                privacyController.getAcceptedWithPrivacy(PrivacyController.UpdateStrategy.GET_LOCAL)
                    .filter(AcceptedFilter),
                installationManager.getFetchedInstallationRx(),
                InstallationIdSelector
            ).filter {
                // The criterion is checked again on each combined emission; take(1) then starts
                // the recorder at most once per subscription.
                criterion.isScreenRecordEnabled()
            }.take(1)
                .subscribe {
                    initRecorder()
                    startRecording()
                    setUserId(it)
                }
        }
    }

    private fun initRecorder() {
        if (initialized) return
        recorder.init()
        initialized = true
    }

    private fun resumeRecording() {
        recorder.resumeRecording()
    }

    private fun stopRecording() {
        recorder.stopRecording()
    }

    /**
     * Before init this does nothing. Otherwise it cancels the wait, pauses the recorder (through
     * detach) and then stops it, and clears the flag so a later attach subscribes again.
     */
    fun destroy() {
        if (!initialized) return
        detach()
        stopRecording()
        initialized = false
    }

    /**
     * Clearing the disposable lets a later attach subscribe again; the pause only happens once the
     * recorder was initialized.
     */
    fun detach() {
        attachDisposable.safeDispose()
        attachDisposable = null
        if (initialized) pauseRecording()
    }

    private fun pauseRecording() {
        recorder.pauseRecording()
    }

    private fun setUserId(id: String) {
        recorder.setUserId(id)
    }

    private fun startRecording() {
        recorder.startRecording()
    }

    private object AcceptedFilter : Predicate<Boolean> {
        @Throws(Exception::class)
        override fun test(value: Boolean): Boolean = value
    }

    private object InstallationIdSelector :
        Function3<TypeSnapshot, Boolean, String, String> {
        override fun apply(t1: TypeSnapshot, t2: Boolean, t3: String): String = t3
    }
}
