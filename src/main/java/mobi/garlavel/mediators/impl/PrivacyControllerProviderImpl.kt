/*
 * Reports GDPR acceptance to the app-wide privacy controller, fetched from the app component on
 * each call.
 */
package mobi.garlavel.mediators.impl

import app.fragment.components.Injector
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.privacy.PrivacyType

internal class PrivacyControllerProviderImpl : PrivacyControllerProvider {
    override fun onAccept() {
        Injector.getAppComponent().privacyController.onAccept(PrivacyType.GDPR)
    }
}
