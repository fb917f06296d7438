/*
 * Immutable details of one ad event, passed to AdAnalyticsListener callbacks; its toString leaves
 * out the view and errorMessage.
 */
package ads.core2

import ads.nativead.NativeAdInfo
import android.view.View

data class AdAnalyticData(
    val view: View? = null,
    val adType: String? = null,
    val tierName: String? = null,
    val adCreativeIdBundle: NativeAdInfo? = null,
    private val errorMessage: String? = null,
    val error: Any? = null,
) {
    override fun toString(): String {
        return "AdAnalyticData(adType=$adType, tierName=$tierName, adCreativeIdBundle=$adCreativeIdBundle, error=$error)"
    }
}
