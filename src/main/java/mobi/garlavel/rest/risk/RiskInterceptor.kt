package mobi.garlavel.rest.risk

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import app.assertion.Assert
import k91.d0_2
import k91.w_2
import app.risk.RiskStorage
import yy.a_2

class RiskInterceptor(private val riskController: RiskStorage, private val lazyGson: a_2<Gson>) : w_2 {

    override fun intercept(chain: okhttp3.Interceptor.Chain): d0_2 {
        // The request goes out unchanged, and the response is returned as is after inspection.
        val response: d0_2 = chain.proceed(chain.request())
        updateRiskInfo(response)
        return response
    }

    private fun updateRiskInfo(response: d0_2) {
        // Responses without this header leave the stored risk untouched.
        response.header(RISK_HEADER_NAME)?.let { riskHeader ->
            try {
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
