/*
 * Holds the details of one ad event: its view, ad type, elapsed milliseconds, tier, creative ids,
 * error and height. Every field has a default, so callers set only what applies.
 */
package co.`milavia`.bricks.ads

import android.view.View

import com.common.interfaces.AdCreativeIdBundle

data class AdAnalyticData(
    val view: View? = null,
    val adType: String? = null,
    val tookMs: Long = 0,
    val tierName: String? = null,
    val adCreativeIdBundle: AdCreativeIdBundle? = null,
    val errorMessage: String? = null,
    val error: Any? = null,
    val height: String? = null,
) {
    /**
     * The view is left out of this text, so logging the object never prints the view.
     */
    override fun toString(): String {
        return "AdAnalyticData(" +
                "adType=$adType" +
                ", tookMs=$tookMs" +
                ", height = $height" +
                ", tierName=$tierName" +
                ", adCreativeIdBundle=$adCreativeIdBundle" +
                ", errorMessage=$errorMessage" +
                ", error=$error" +
                ')'
    }
}
