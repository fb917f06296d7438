/*
 * Parcelable holder for a response id, a coins flag and a cache size, all defaulting to null.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdRewardedInfo(
    val responseId: String? = null,
    val isSuccessRewardedCoinsCollected: Boolean? = null,
    val adCacheSize: Int? = null
) : Parcelable
