package mobi.garlavel.gdpr.data

import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import mobi.garlavel.gdpr.data.models.GvlResponse
import mobi.garlavel.gdpr.data.models.NonTcfVendorResponse

/**
 * Represents API for the GDPR related items in the backend
 */
interface GdprApi {

    /**
     * Sends the string as the form field tc_string. The caller gets no response body back.
     */
    @PUT("app/tc_string")
    @FormUrlEncoded
    suspend fun putTCString(@Field("tc_string") tcString: String)

    /**
     * Returns the vendors that sit outside the TCF list.
     */
    @GET("app/gvl_v3/non_tcf_vendors")
    suspend fun getNonTcfVendors(): RestResponse<List<NonTcfVendorResponse>>

    /**
     * Gets IAB GVL API v3 list
     */
    @GET("app/gvl_v3")
    suspend fun getGvl(): RestResponse<GvlResponse>
}
