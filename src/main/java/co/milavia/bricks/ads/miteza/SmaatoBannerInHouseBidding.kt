package co.`milavia`.bricks.ads.miteza

import android.content.Context
import app.assertion.SoftAssert
import com.common.models.AdData
import miteza.error.AdErrorCode
import app.ads3.SmaatoHelper

/**
 * Bidding variant of the Smaato banner that reads its ids from fixed extras keys. Before handing
 * off to the base load, it requires a Double revenue and a passing unique-id check.
 */
internal class SmaatoBannerInHouseBidding : SmaatoBannerInHouseBase() {

    private var revenue: Double? = null

    override fun getTierName(): String {
        // This requires load() to have set adData first, and a null tier name becomes an empty
        // string.
        return adData!!.tierName ?: ""
    }

    override fun getRevenue() = revenue

    override fun getPublisherId(localExtras: Map<String?, Any?>): String? {
        return localExtras["SMAATO_PUBLISHER_ID"] as? String
    }

    override fun getAdSpaceId(localExtras: Map<String?, Any?>): String? {
        return localExtras["SMAATO_AD_SPACE_AD"] as? String
    }

    override fun load(context: Context, adData: AdData) {
        val allExtras = adData.localExtras

        // adData is stored before validation, so getTierName works even when the checks below fail
        // the load.
        this.adData = adData

        /*
         * EXTRACTING DATA FROM AD DATA
         *
         */

        val revenue = allExtras["SMAATO_REVENUE"]
        // The as? cast gives null for any value that is not a Double, such as an Int, and that
        // fails the load below.
        this.revenue = revenue as? Double
        if (this.revenue == null) {
            SoftAssert.fail("smaato bidding revenue is null")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        if(!SmaatoHelper.hasUbUniqueId(allExtras)) {
            SoftAssert.fail("smaato bidding id is null or empty")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        // The base load runs only once both checks pass, and it then validates the ids and
        // initializes the SDK.
        super.load(context, adData)
    }
}
