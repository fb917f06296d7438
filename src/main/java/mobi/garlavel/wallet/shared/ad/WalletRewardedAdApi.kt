/*
 * Contract for rewarded ads bound to a FragmentActivity, with cache-limit updates, showing and
 * detaching.
 */
package mobi.garlavel.wallet.shared.ad

import androidx.fragment.app.FragmentActivity

interface WalletRewardedAdApi {
    val isAdEnabled: Boolean
    fun attach(activity: FragmentActivity, adCacheLimit: Long)
    fun updateCacheSizeLimit(adCacheLimit: Int)
    fun showRewardedAd()
    fun detach()
}
