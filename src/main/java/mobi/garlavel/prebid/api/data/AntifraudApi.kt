package mobi.garlavel.prebid.api.data

import antifraud.AntifraudData
import mobi.garlavel.rest.retrofit.RestResponse
import ra1.w_2
import annotations.f_2
import annotations.t_2

/**
 * Suspend call; the response comes back wrapped in RestResponse.
 */
interface AntifraudApi {

    /**
     * deviceId is nullable and is sent as the "string" parameter.
     */
    @f_2("app/af_string")
    suspend fun getAntifraudStatus(@t_2("string") deviceId: String?): w_2<RestResponse<AntifraudData>>
}
