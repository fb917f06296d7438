package app.consent6

import app.consent5.GdprState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.privacy.gdpr.GdprConsentController

@Singleton
class GdprConsentSource @Inject constructor(
    private val gdprConsentController: GdprConsentController
) : ConsentSource {

    override fun observeConsent(): Observable<GdprState> =
        gdprConsentController.gdprState.map {
            GdprState(
                isApplicable = it.isApplicable,
                isTargetingInGdprEnabled = it.isTargetingInGdprEnabled,
                consentString = it.consentString,
                purposeConsents = it.purposeConsents,
                vendorConsents = it.vendorConsents,
                nonTcfConsentAvailable = it.nonTcfConsentAvailable,
                isLgpdAccepted = it.isLgpdAccepted,
                isCcpaAccepted = it.isCcpaAccepted,
                isCcpaApplicable = it.isCcpaApplicable,
            )
        }
}
