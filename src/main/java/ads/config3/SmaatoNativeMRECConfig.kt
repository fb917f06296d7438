/*
 * An immutable BiddingConfig variant; as a data class, instances with equal field values compare
 * equal.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class SmaatoNativeMRECConfig(
        val isEnabled : Boolean,
        val publisherId : String,
        val adspaceId : String,
        val bidLifeTimeMillis : Long,
        val nativeAdSourceType: NativeAdSourceType
) : BiddingConfig()
