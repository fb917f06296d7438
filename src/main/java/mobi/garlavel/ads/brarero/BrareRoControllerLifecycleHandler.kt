/*
 * Ties a banner controller's listener and a features listener to a lifecycle owner. Both are
 * attached on resume and detached on pause, so they receive data only while the owner is resumed.
 * The handler removes itself from the owner's lifecycle on destroy.
 */
package mobi.garlavel.ads.brarero

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.ads.brarero.controllers.BannerBrareRoController
import co.`milavia`.bricks.ads.brarero.listeners.BannerBrareRoListener
import co.`milavia`.bricks.ads.brarero.listeners.IBrareRoFeaturesListener

/**
 * makes [bannerBrareRoController] listen HB data only when visible to user
 */
class BrareRoControllerLifecycleHandler(
    private val brareRoFeaturesListener: IBrareRoFeaturesListener,
    private val bannerBrareRoController: BannerBrareRoController,
    private val bannerBrareRoListener: BannerBrareRoListener,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Detaching mirrors onResume in reverse, so each pause/resume pair leaves exactly one
        // registration.
        brareRoFeaturesListener.detach()
        bannerBrareRoController.unregisterListener(bannerBrareRoListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        brareRoFeaturesListener.attach()
        bannerBrareRoController.registerListener(bannerBrareRoListener)
    }
}
