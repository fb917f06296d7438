/*
 * Resolves an installation id at startup and publishes it through replay subjects, along with a
 * consent-gated secure id and a first-installation flag. initialize reuses a stored id when there
 * is one. Otherwise it loads the Android id off the main thread and derives an id from a stored or
 * newly hex-encoded secure hash. If neither exists it hashes device data with a timestamp, then
 * persists the result. setInstallationId publishes the id and then waits for privacy consent
 * before exposing it as the secure id.
 */
package app.installation

import mobi.garlavel.app.installation.InstallationRepository
import app.assertion.Assert
import app.config2.ProjectModules
import app.identity.DeviceId
import mobi.garlavel.privacy.PrivacyController
import app.results.subscribeObservable
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import app.util6.HashUtils

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import io.reactivex.subjects.ReplaySubject

import io.reactivex.disposables.Disposable

import rx.ext.disposeSafely

import javax.inject.Provider

@Suppress("MemberVisibilityCanPrivate")
open class InstallationManager(
    private val installationRepository: InstallationRepository,
    private val deviceIdProvider: Provider<DeviceIdProvider>,
    private val privacyController: PrivacyController
) {
    // set only after the privacy consent is granted
    private var secureInstallationId: String? = null
    /**
     * Set by setInstallationId whether or not consent was given, unlike secureInstallationId.
     */
    private var installationId: String? = null
    /**
     * Replay subjects let subscribers that arrive after a value is resolved still receive it. Each
     * subject is completed after its first value.
     */
    private val secureIdSubject = ReplaySubject.create<String>()
    private val installationIdSubject = ReplaySubject.create<String>()
    private val firstInstallationSubject = ReplaySubject.create<Boolean>()

    /**
     * Consent subscription from the latest setInstallationId call; it is disposed before a new one
     * is made.
     */
    private var installationDisposable: Disposable? = null

    /**
     * secureInstallationId is only set once consent arrives, so on a first launch this always
     * proceeds. The order is the stored secure hash, then the hash of secureId, then a generated
     * id. If generation also fails, it returns without saving or publishing anything.
     */
    private fun ensureInstallationId(secureId: String?) {
        if (secureInstallationId.isNullOrEmpty()) {

            val secureIdBasedInstallationId: String? =
                installationRepository.getSecureIdInstHash().ifEmpty { hashSecureId(secureId) }

            // Example: with no stored hash and a null secureId the hash is null, so the elvis
            // gives an empty string and generateInstallationId runs. A null from it triggers the
            // return.
            val id = (secureIdBasedInstallationId ?: "").ifEmpty { generateInstallationId() } ?: return

            // save ids in local storage if needed and update
            saveInstallationIds(secureIdBasedInstallationId, id)
            setInstallationId(id)
        }
    }

    private fun saveInstallationIds(secureIdInstHash: String?, installationId: String) {
        if (!secureIdInstHash.isNullOrEmpty()) {
            installationRepository.saveSecureIdInstHash(secureIdInstHash)
        }
        installationRepository.saveInstallationId(installationId)
    }

    /**
     * Returns null instead of throwing, so ensureInstallationId can abandon the attempt. The
     * timestamp makes each generated id differ between runs, which is why the result is persisted
     * rather than recomputed.
     */
    private fun generateInstallationId(): String? {
        return try {
            val deviceId = deviceIdProvider.get().getDeviceId()
            // String concatenation for inst id generation:
            // "android" + raw id + timestamp in seconds + device id
            val paramsForHashing =
                "android_${DeviceId.rawId}_${currentTimeSeconds()}_$deviceId"

            HashUtils.sha256HexUtf8(paramsForHashing)
        } catch (e: Throwable) {
            Assert.fail(e)
            null
        }
    }

    /**
     * The Android id is read on the io scheduler and handled on the main thread. On error it still
     * falls back to ensureInstallationId with no secure id.
     */
    private fun requestInstallationIdAsync() {
        Observable.fromCallable { loadAndroidId() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ secureId -> onSecureIdLoaded(secureId) }, { ensureInstallationId(null) })
    }

    private fun loadAndroidId(): String = deviceIdProvider.get().getAndroidId()

    private fun onSecureIdLoaded(secureId: String) = ensureInstallationId(secureId)

    /**
     * Returns null for a null or empty id so the caller moves on to generation. Otherwise it
     * hex-encodes the id and may add a prefix; exceptions are reported through Assert.fail and
     * also turned into null.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun hashSecureId(secureId: String?): String? {
        if (secureId.isNullOrEmpty()) {
            return null
        }

        return try {
            val hex = HashUtils.toHexUtf8(secureId)
            withInstallationPrefix(hex)
        } catch (e: Throwable) {
            Assert.fail(e)
            null
        }
    }

    private fun withInstallationPrefix(installationId: String): String {
        // The DeviceId.evenLengthId prefix is added only when the platform module's
        // instHashTransformationEnabled flag is on.
        return if (ProjectModules.platformModule.instHashTransformationEnabled) {
            DeviceId.evenLengthId + installationId
        } else {
            installationId
        }
    }

    /**
     * Starts the INSTALLATION timer, which setInstallationId stops. A non-empty stored id is
     * reused directly and no derivation takes place.
     */
    open fun initialize() {
        StartTimerRegistry.startTimer(StartTimeType.INSTALLATION)
        val installationConcatenatedId = installationRepository.getInstallationConcatenatedId()
        updateFirstInstallation(installationConcatenatedId.isEmpty())

        if (installationConcatenatedId.isEmpty()) {
            requestInstallationIdAsync()
        } else {
            setInstallationId(installationConcatenatedId)
        }
    }

    @Suppress("RedundantSamConstructor")
    open fun setInstallationId(installationId: String) {
        StartTimerRegistry.stopTimer(StartTimeType.INSTALLATION)
        this.installationId = installationId
        // The subject completes here, so a later call updates the field but its onNext reaches no
        // subscriber.
        installationIdSubject.onNext(installationId)
        installationIdSubject.onComplete()
        // drop the previous consent subscription
        installationDisposable.disposeSafely()

        // the secure id is saved and published only after the consent is accepted
        val consentObservable = privacyController.getAccepted(PrivacyController.UpdateStrategy.GET_LOCAL)
            .filter { it }
        installationDisposable = consentObservable.subscribeObservable(
            { onInstallationSaved(installationId, it) },
            { logThrowable(it) }
        )
    }

    private fun onInstallationSaved(installationId: String, isConsentGranted: Boolean) {
        secureInstallationId = installationId
        // notify all subscribers about new installation id
        secureIdSubject.onNext(installationId)
        secureIdSubject.onComplete()
    }

    private fun logThrowable(throwable: Throwable) {
        Assert.fail(throwable)
    }

    /**
     * Seconds since the epoch, used in generated ids. It is open like the other public members, so
     * subclasses can replace it.
     */
    open fun currentTimeSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    open fun getSecureInstallationId(): String? = secureInstallationId

    open fun getSecureIdObservable(): Observable<String> = secureIdSubject

    open fun getInstallationId(): String? = installationId

    open fun getInstallationIdObservable(): Observable<String> = installationIdSubject

    open fun getFirstInstallationObservable(): Observable<Boolean> = firstInstallationSubject

    /**
     * Example: a stored id means this is not a first installation, and the flag is forced to
     * false. With no stored id and the flag still at its default true, it emits true and clears
     * the flag. A later launch whose id was never saved then emits false.
     */
    private fun updateFirstInstallation(isInstallationEmpty: Boolean) {
        if (!isInstallationEmpty) {
            installationRepository.setFirstInstallation(false)
            firstInstallationSubject.onNext(false)
            firstInstallationSubject.onComplete()
            return
        }
        val firstInstallation = installationRepository.isFirstInstallation()
        if (firstInstallation) {
            installationRepository.setFirstInstallation(false)
            firstInstallationSubject.onNext(true)
        } else {
            firstInstallationSubject.onNext(false)
        }
        firstInstallationSubject.onComplete()
    }
}
