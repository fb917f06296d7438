/*
 * Sends a change-email request through the account REST API and emits the requested email when it
 * succeeds, subscribing on the io scheduler.
 */
package mobi.garlavel.social.auth.email.verification.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class ChangeEmailRepository(private val rest: GarlaVelRestRequestRx.Account) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Account)

    fun changeEmail(email: String): Observable<String> = rest
        .changeEmail(email)
        .map(ChangeEmailMapper(email))
        .subscribeOn(Schedulers.io())

}
