/*
 * Pushes ad providers into an attached BrareRoAdCache each time the settings change. attach stores
 * the cache and subscribes to settings updates. refresh then builds providers from the factories,
 * keeps only the supported formats and marks the cache loaded. detach drops both the subscription
 * and the cache.
 */
package app.brarero

import app.config2.ProjectModules
import app.settings.manager.AppSettingsManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import rx.ext.addTo

abstract class BrareRoAdapterController<T>(
    private val featuresManager: AppSettingsManager,
    private val supportedNetworks: List<String>,
    private val isMaxMediationEnabled: Boolean,
) {
    protected abstract val timeoutMillis: Long

    protected abstract val adapterFactories: Set<MediatedProviderFactory<T>>

    private var controller: BrareRoAdCache<T>? = null
    private val disposables = CompositeDisposable()
    private val refreshSignal: Consumer<Unit> = Consumer { refresh(it) }

    fun detach() {
        disposables.clear()
        controller = null
    }

    fun attach(controller: BrareRoAdCache<T>) {
        this.controller = controller
        featuresManager.settingsUpdates.subscribe(refreshSignal).addTo(disposables)
    }

    private fun refresh(appConfig: Unit) {
        // The property is copied to a local value so that the null check holds for the rest of the
        // block.
        val controller = controller
        if (controller != null) {
            controller.timeoutMillis = timeoutMillis
            controller.ads = adapterFactories.mapNotNull {
                it.createMediatedProvider(
                    ProjectModules.platformModule.ads.brareRoFactory,
                    isMaxMediationEnabled = isMaxMediationEnabled
                )
            }.filter { supportedNetworks.isEmpty() || supportedNetworks.contains(it.format) }
            // The cache is marked loaded only after its ads and timeout have been set.
            controller.loaded = true
        }
    }
}
