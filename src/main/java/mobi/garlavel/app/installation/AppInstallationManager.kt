/*
 * Exposes installation IDs and their Rx streams by delegating each member to Installation. It adds
 * only null checks that report whether an ID has been accepted or fetched.
 */
package mobi.garlavel.app.installation

import io.reactivex.Observable
import javax.inject.Inject

/**
 * Manager for handling application installation, delegating to the Installation class
 */
open class AppInstallationManager @Inject constructor(private val installation: Installation) {

    val acceptedInstallation: String?
        get() = installation.acceptedInstallation

    val acceptedInstallationRx: Observable<String>
        get() = installation.acceptedInstallationRx

    val fetchedInstallation: String?
        get() = installation.fetchedInstallation

    val fetchedInstallationRx: Observable<String>
        get() = installation.fetchedInstallationRx

    val firstInstallationRx: Observable<Boolean>
        get() = installation.firstInstallationRx

    /**
     * Re-reads the nullable ID on every access, so the flag turns true as soon as Installation
     * reports a non-null ID.
     */
    val isInstallationAccepted: Boolean
        get() = installation.acceptedInstallation != null

    val isInstallationFetched: Boolean
        get() = installation.fetchedInstallation != null

    fun setupId() {
        installation.setupId()
    }
}
