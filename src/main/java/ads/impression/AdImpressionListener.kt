/*
 * Callback contract for ad impressions: the ad format, plus optional tier name, creative info and
 * revenue data.
 */
package ads.impression

import ads.nativead.NativeAdInfo
import com.miteza.impression.MiteZaRevenueData
import com.miteza.native_ad.AdFormat

interface AdImpressionListener {

  fun onImpression(
    adFormat: AdFormat,
    tierName: String?,
    adCreativeIdBundle: NativeAdInfo?,
    miteZaRevenueData: MiteZaRevenueData?
  )
}
