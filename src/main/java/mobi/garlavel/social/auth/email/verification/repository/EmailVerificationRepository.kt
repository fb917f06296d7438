package mobi.garlavel.social.auth.email.verification.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class EmailVerificationRepository(
    private val account: GarlaVelRestRequestRx.Account,
    private val users: GarlaVelRestRequestRx.Users
) {
    /**
     * The injected constructor uses the shared Account and Users instances.
     */
    @Inject
    constructor() : this(GarlaVelRestRequestRx.Account, GarlaVelRestRequestRx.Users)

    /**
     * The confirm-email response carries no data, so the stream only completes or fails (an RxJava
     * item cannot be null); the request runs on the io scheduler.
     */
    fun verifyEmail(): Observable<Void> = account
        .confirmEmail()
        .ignoreElements()
        .toObservable<Void>()
        .subscribeOn(Schedulers.io())
}
