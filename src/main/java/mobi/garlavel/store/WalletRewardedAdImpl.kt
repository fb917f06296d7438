/*
 * Connects the wallet to rewarded ads. attach keeps a weak reference to the activity and attaches
 * the rewarded controller with a cache limit, and detach clears both. showRewardedAd adds the
 * rewarded loader fragment to that activity unless a fragment with its tag already exists. The
 * enabled state comes from the rewarded-tasks criterion.
 */
package mobi.garlavel.store

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.SoftAssert

import java.lang.ref.WeakReference

import mobi.garlavel.R
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi

/**
 * Wallet part for show rewarded ad
 */
class WalletRewardedAdImpl(
    private val rewardedController: RewardedController,
    private val rewardedAdTasksCriterion: WalletRewardedAdTasksCriterion
) : WalletRewardedAdApi {

    /**
     * Weak so the activity can be collected even if detach is not called; null before attach and
     * after detach.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    override fun attach(activity: FragmentActivity, adCacheLimit: Long) {
        activityRef = WeakReference(activity)
        rewardedController.attachWithCacheLimit(activity, adCacheLimit)
    }

    override fun detach() {
        activityRef = null
        rewardedController.detach()
    }

    override val isAdEnabled: Boolean
        get() = rewardedAdTasksCriterion.isRewardedAdTasksEnabled()

    /**
     * Show Admob Ad
     */
    @SuppressLint("CommitTransaction")
    override fun showRewardedAd() {
        // Null if attach was never called, if detach ran, or if the activity was collected; this
        // case is reported as a soft failure and no ad is shown.
        val fragmentManager = activityRef?.get()?.supportFragmentManager
        if (fragmentManager == null) {
            SoftAssert.fail("Fragment manager wallet rewarded is null")
            return
        }
        val rewardedAdFragment =
            fragmentManager.findFragmentByTag("AdmobRewardedLoaderFragment")
        // When a fragment with this tag is already present, no second one is added, so repeated
        // calls create at most one loader.
        if (rewardedAdFragment == null) {
            val bundle = Bundle().apply {
                // Marks the wallet as the source of the request for the loader fragment.
                putString("SourceCallRewardedAd", "WALLET")
            }
            fragmentManager.beginTransaction()
                .apply {
                    add(
                        R.id.root,
                        AdmobRewardedLoaderFragment::class.java,
                        bundle,
                        "AdmobRewardedLoaderFragment"
                    )
                    commit()
                }
        }
    }

    /**
     * Widens the Int limit to the Long that the controller takes.
     */
    override fun updateCacheSizeLimit(adCacheLimit: Int) =
        rewardedController.updateCacheSizeLimit(adCacheLimit.toLong())
}
