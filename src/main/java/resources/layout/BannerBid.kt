package resources.layout

import app.ads.rtb.RtbResponse
import com.rtb.sdk.a_2

/**
 * A null bidder in the response becomes an empty string here.
 */
class BannerBid internal constructor(val response: RtbResponse, val bannerSize: a_2) :
    BidInfo(response.pricingCpm, response.bidder.orEmpty())
