package resources.layout

import com.rtb.sdk.RTBBannerView

/**
 * Keeps the RTBBannerView passed in when it is built.
 */
class BannerViewHolder(private val bannerView: RTBBannerView) {

}
