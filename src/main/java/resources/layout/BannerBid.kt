package resources.layout

import app.ads.rtb.RtbResponse
import app.ads3.BannerSize2

/**
 * Pairs a bid response with its banner size and takes its price from pricingCpm.
 */
class BannerBid internal constructor(val response: RtbResponse, val bannerSize: BannerSize2) :
    BidInfo(response.pricingCpm, response.bidder.orEmpty())
