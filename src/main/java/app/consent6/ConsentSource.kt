package app.consent6

import app.consent5.GdprState
import io.reactivex.Observable

interface ConsentSource {

    fun observeConsent(): Observable<GdprState>

    fun consentState(): Observable<GdprState> = observeConsent()
}
