/*
 * Exposes privacy consent calls through a static Privacy object that forwards to one registered
 * GarlaVelPrivacyRequest. init must run before any Privacy member is used, because instance is
 * lateinit and reading it unassigned throws UninitializedPropertyAccessException. A later init
 * replaces the earlier instance.
 */
package mobi.garlavel.rest.retrofit

import io.reactivex.Observable
import mobi.garlavel.rest.gdpr.PrivacyStatus
import okhttp3.Cache
import retrofit2.Response

class GarlaVelPrivacyRequest(private val privacyRetrofit: PrivacyRetrofit) {

    fun init() {
        instance = this
    }

    object Privacy {
        fun acceptPrivacy(permissions: String?): Observable<RestResponse<*>> {
            return instance.privacyRetrofit.privacy.acceptPrivacy(permissions)
        }

        fun deletePrivacyWithPermissions(permissions: String?): Observable<RestResponse<*>> {
            return instance.privacyRetrofit.privacy.deletePrivacyWithPermissions(permissions)
        }

        fun getPrivacyHttpCache(): Cache? {
            return instance.privacyRetrofit.httpCache
        }

        /**
         * Picks between two service calls, so false selects privacyStatusNoCache.
         */
        fun getPrivacyStatus(isCacheAllowed: Boolean): Observable<Response<RestResponse<PrivacyStatus>>> {
            return if (isCacheAllowed) {
                instance.privacyRetrofit.privacy.privacyStatus
            } else {
                instance.privacyRetrofit.privacy.privacyStatusNoCache
            }
        }

        /**
         * Rebuilt on every read by appending app/privacy_v2 to the current server endpoint.
         */
        val privacyStatusUrl: String
            get() = instance.privacyRetrofit.getServerEndpoint() + "app/privacy_v2"
    }

    companion object {
        private lateinit var instance: GarlaVelPrivacyRequest
    }
}
