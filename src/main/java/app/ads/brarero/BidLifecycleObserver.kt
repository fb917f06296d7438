/*
 * Ties the features listener and a bid listener to a lifecycle owner: both are attached on resume
 * and detached on pause, so they are active only while the owner is resumed. On destroy, the
 * observer unregisters itself from the owner's lifecycle.
 */
package app.ads.brarero

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import banner.bidding.BannerBidding
import bidding.BidListener
import co.`milavia`.bricks.ads.brarero.listeners.IBrareRoFeaturesListener

class BidLifecycleObserver(
    private val featuresListener: IBrareRoFeaturesListener,
    private val controller: BannerBidding,
    private val listener: BidListener
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        featuresListener.attach()
        controller.addListener(listener)
    }

    override fun onPause(owner: LifecycleOwner) {
        featuresListener.detach()
        controller.removeListener(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
