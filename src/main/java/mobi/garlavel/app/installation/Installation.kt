/*
 * Resolves this device's identifiers. The advertising id and its tracking-limit flag arrive
 * asynchronously, the device id is built on demand, and the installation id is read from
 * InstallationRepository or created and saved. setupId drives the whole process and ends by
 * reporting the id through onInstallationFetched.
 */
package mobi.garlavel.app.installation

import android.content.Context
import mobi.garlavel.app.installation.InstallationRepository
import io.reactivex.schedulers.Schedulers

/**
 * The installation id of this device: restored from the repository, else created once and saved.
 */
open class Installation(
    context: Context,
    private val installationRepository: InstallationRepository,
    private val advertisingIdClientWrapper: AdvertisingIdClientRxWrapper,
    private val deviceIdProvider: DeviceIdProvider
) : InstallationBase(context) {

    /**
     * Volatile because setupId's subscription writes it on an io thread while callers read it from
     * other threads; it stays null until that lookup succeeds.
     */
    @Volatile
    private var advertisingId: String? = null

    @Volatile
    private var adTrackingLimited = false

    override fun getAdvertisingId(): String? = advertisingId

    override fun isAdTrackingLimited(): Boolean = adTrackingLimited

    override fun getDeviceId(): String {
        // A new id is created on first use and whenever the cached one is empty; after that the
        // cached id is reused.
        if (cachedDeviceId.isNullOrEmpty()) {
            cachedDeviceId = deviceIdProvider.createDeviceId(appContext)
        }
        return cachedDeviceId
    }

    override fun setupId() {
        // Runs on Schedulers.io and does not hold up the rest of setupId. A failed result leaves
        // both advertising fields unchanged.
        advertisingIdClientWrapper.getAdvertisingIdInfo(appContext)
            .subscribeOn(Schedulers.io())
            .subscribe { result ->
                result.getOrNull()?.let { info ->
                    advertisingId = info.id
                    adTrackingLimited = info.isLimitAdTrackingEnabled
                }
            }
        val isFirstInstallation = installationRepository.isFirstInstallation()
        // An empty stored id leads to createInstallationId. A non-null new id is saved so later
        // runs restore it; a null id is neither saved nor reported.
        val installationId = installationRepository.getInstallationConcatenatedId().ifEmpty {
            createInstallationId()?.also { installationRepository.saveInstallationId(it) }
        }
        // The flag is emitted before it is cleared in the repository, so subscribers see true only
        // on the first run.
        firstInstallationSubject.onNext(isFirstInstallation)
        if (isFirstInstallation) {
            installationRepository.setFirstInstallation(false)
        }
        installationId?.let { onInstallationFetched(it) }
    }
}
