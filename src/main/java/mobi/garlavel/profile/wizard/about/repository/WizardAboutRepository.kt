/*
 * Sends the wizard's about text, sex and date to the account endpoint, subscribing on the IO
 * scheduler, and reduces the response to a single Unit.
 */
package mobi.garlavel.profile.wizard.about.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import javax.inject.Inject

class WizardAboutRepository(
    rest: GarlaVelRestRequestRx.Account
) {

    private val account = rest

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Account)

    fun saveAbout(about: String?, sex: String?, date: String?): Observable<Unit> =
        account.putAccountAbout(about, sex, date).subscribeOn(Schedulers.io())
            .map(VoidResponseHandler)

    private companion object {
        // Discards the response body so callers only learn whether the request succeeded.
        val VoidResponseHandler: (RestResponse<Void>) -> Unit = {}
    }
}
