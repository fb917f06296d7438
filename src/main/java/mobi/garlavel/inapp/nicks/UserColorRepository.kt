package mobi.garlavel.inapp.nicks

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.inapps.NickColorsResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * One instance per activity scope. The injectable constructor uses the shared GarviVo API.
 */
@ActivityScope
class UserColorRepository(private val colorApi : GarlaVelRestRequestRx.GarviVo) : Repository {
    @Inject
    constructor() : this(GarlaVelRestRequestRx.GarviVo)

    /**
     * Each getter returns the API observable as is. Nothing is cached here.
     */
    fun getActivePurchases() : Observable<RestResponse<ActivePurchasesResponse>> {
        return colorApi.getActivePurchases()
    }

    fun getAvailableColors() : Observable<RestResponse<NickColorsResponse>> {
        return colorApi.getAvailableColors()
    }

    //Достаем items из data и ищем покупку с purchaseType == nick_color; результат - наличие такой покупки у пользователя.
    fun hasActiveColor() : Observable<Boolean> {
        // The check's shared stateless instance is reused for every call.
        return colorApi.getActivePurchases().map(ActiveColorCheck.instance)
    }

    fun updateGarviVo(color : String) : Observable<RestResponse<Void>> {
        return colorApi.changeGarviVo(color)
    }
}
