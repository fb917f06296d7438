/*
 * Subscribes to app settings while a controller is attached. On each emission it pushes the
 * subclass's timeout and a freshly built adapter list into that controller, then enables it.
 * detach() ends the subscription and drops the controller reference.
 */
package mobi.garlavel.ads.brarero.common

import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import mobi.garlavel.ads.interstitial.brarero.InterstitialAdaptersFactory
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade

abstract class InterstitialBrareRoFeaturesListenerBase<T : Any>(
    private val featuresManager: AppSettingsManagerFacade
) {

    private var controller: InterstitialBrareRoControllerBase<T>? = null
    private val disposables = CompositeDisposable()

    protected abstract fun getTimeoutMillis(): Long
    protected abstract fun adaptersFactory(): InterstitialAdaptersFactory<T>

    private val featuresConsumer = Consumer<Unit> {
        applyFeatures(it)
    }

    private fun applyFeatures(it: Unit) {
        // After detach() the controller is null, so an emission is ignored.
        controller?.apply {
            timeoutMillis = getTimeoutMillis()
            // A new adapter list is created on every settings emission.
            adapters = adaptersFactory().create()

            isEnabled = true
        }
    }

    fun attach(controller: InterstitialBrareRoControllerBase<T>) {
        this.controller = controller

        featuresManager.allAppSettings
                .subscribe(featuresConsumer)
                .addToDisposable(disposables)
    }

    fun detach() {
        // clear() disposes the current subscriptions but leaves the container usable for a later
        // attach().
        disposables.clear()

        controller = null
    }
}
