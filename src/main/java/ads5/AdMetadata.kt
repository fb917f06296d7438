/*
 * Groups an ad's type, tier name, creative info and ad data.
 */
package ads5

import ads.nativead.NativeAdInfo
import com.common.models.AdData

class AdMetadata(
    private val adType: String?,
    private val tierName: String?,
    val adCreativeIdBundle: NativeAdInfo?,
    val adData: AdData?)
