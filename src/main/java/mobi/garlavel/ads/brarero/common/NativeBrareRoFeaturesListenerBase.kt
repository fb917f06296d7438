/*
 * Links a controller to the app settings stream. attach stores the controller and subscribes, and
 * each emission rebuilds the controller's adapters from the subclass's factories, sets its timeout
 * and enables it. detach drops the subscription and the controller.
 */
package mobi.garlavel.ads.brarero.common

import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ConfigProvider

abstract class NativeBrareRoFeaturesListenerBase<T> constructor(
    private val featuresManager: AppSettingsManagerFacade,
    private val supportedNetworks: List<String>,
    private val isMaxMediationEnabled: Boolean
) {

    protected abstract val adapterFactories: Set<NativeBrareRoAdapterFactory<T>>

    private var controller: NativeBrareRoControllerBase<T>? = null
    private val disposables = CompositeDisposable()
    private val settingsConsumer = Consumer<Unit> { onSettingsUpdated(it) }

    protected abstract fun getTimeoutMillis(): Long

    private fun isMaxMediationEnabled() = isMaxMediationEnabled

    private fun onSettingsUpdated(unit: Unit) {
        controller?.apply {
            timeoutMillis = this@NativeBrareRoFeaturesListenerBase.getTimeoutMillis()
            // Factories that return null are dropped. An empty supportedNetworks keeps every
            // created adapter; otherwise only adapters whose originalName is in the list are kept.
            // The config is read again on each emission.
            val adapters =
                adapterFactories
                    .mapNotNull { it.create(ConfigProvider.getCurrentConfig().ads.brareRoAdapters, isMaxMediationEnabled()) }
                    .filter { supportedNetworks.isEmpty() || it.originalName in supportedNetworks }
            this.adapters = adapters
            isEnabled = true
        }
    }

    fun attach(controller: NativeBrareRoControllerBase<T>) {
        this.controller = controller
        featuresManager
            .allAppSettings
            .subscribe(settingsConsumer)
            .addToDisposable(disposables)
    }

    fun detach() {
        // clear() disposes the subscription but leaves the composite usable, so attach can be
        // called again after detach.
        disposables.clear()
        controller = null
    }
}
