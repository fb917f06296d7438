/*
 * Exposes two account-promotion calls over the REST account client and returns its Rx observables
 * unchanged, so callers pick the schedulers.
 */
package mobi.garlavel.inapp.promote.account.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The primary constructor accepts any Account instance, so a different one can be supplied when
 * the class is built without injection.
 */
class PromoteAccountRepository(
    private val account: GarlaVelRestRequestRx.Account
) : Repository {

    /**
     * Injection uses the shared GarlaVelRestRequestRx.Account object.
     */
    @Inject
    constructor() : this(GarlaVelRestRequestRx.Account)

    fun cancelPromotion(): Observable<RestResponse<Void>> = account.cancelPromotion()

    fun getCurrentPromotionStatus(): Observable<RestResponse<PromoteAccountStatus>> = account.activePromotion
}
