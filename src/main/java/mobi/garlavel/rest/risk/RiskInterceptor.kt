/*
 * Lets each request proceed unchanged through OkHttp, then reads the inst response header as JSON
 * and stores its risk level and reason in RiskStorage. Responses without that header leave the
 * storage untouched, and the response is returned either way.
 */
package mobi.garlavel.rest.risk

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import app.assertion.Assert
import app.risk.RiskStorage
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class RiskInterceptor(private val riskController: RiskStorage, private val lazyGson: Provider<Gson>) : Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        updateRiskInfo(response)
        return response
    }

    private fun updateRiskInfo(response: Response) {
        response.header(RISK_HEADER_NAME)?.let { riskHeader ->
            try {
                // Gson is taken from the provider only when the header exists; malformed JSON goes
                // to Assert.fail instead of breaking the call.
                lazyGson.get().fromJson(riskHeader, RiskHeader::class.java).risk.run {
                    riskController.updateRisk(level, reason)
                }
            } catch (ex: JsonSyntaxException) {
                Assert.fail(ex)
            }
        }
    }

    private companion object {
        const val RISK_HEADER_NAME = "inst"
    }
}
