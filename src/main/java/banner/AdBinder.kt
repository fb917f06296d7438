/*
 * Attaches one banner ad listener to a manager: it is always added for ad events, and also for
 * lifecycle events when it implements the lifecycle listener interface.
 */
package banner

import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.BannerAdManagerLifecycleListener

class AdBinder(private val listener: BannerAdListener) {

    fun bind(manager: BannerAdManagerBase) {
        manager.addBannerAdListener(listener)
        if (listener is BannerAdManagerLifecycleListener) {
            manager.addLifecycleListener(listener)
        }
    }
}
