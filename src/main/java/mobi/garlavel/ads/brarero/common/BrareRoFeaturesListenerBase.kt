/*
 * Keeps a banner bidding controller configured from app settings. attach subscribes to the
 * settings stream. Every emission sets the controller's timeout, rebuilds its adapters from the
 * current config and then enables it. Subclasses supply the timeout and the set of adapter
 * factories, and detach drops the subscription.
 */
package mobi.garlavel.ads.brarero.common

import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.controllers.BannerBrareRoControllerBase
import co.`milavia`.bricks.ads.brarero.listeners.IBrareRoFeaturesListener
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlin.Unit
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ConfigProvider

abstract class BrareRoFeaturesListenerBase<T>(
    private val brareRoController: BannerBrareRoControllerBase<T>,
    private val featuresManager: AppSettingsManagerFacade
) : IBrareRoFeaturesListener {

    private val compositeDisposable = CompositeDisposable()

    override fun attach() {
        featuresManager
            .allAppSettings
            .subscribe(settingsConsumer)
            .addToDisposable(compositeDisposable)
    }

    override fun detach() {
        // clear rather than dispose leaves the container usable, so attach can subscribe again
        // after detach.
        compositeDisposable.clear()
    }

    private val settingsConsumer = Consumer<Unit> { applySettings() }

    private fun applySettings() {
        /* Apply a bidding timeout */
        val timeout = getTimeoutMillis()
        brareRoController.timeoutMillis = timeout

        /* Apply not null adapters */
        val adapters: List<BannerBrareRoAdapter<T>> = createAdapterFactories()
            .mapNotNull { it.create(ConfigProvider.getCurrentConfig().ads.brareRoAdapters) }
        // Factories that return null are dropped, so the controller only gets adapters that were
        // actually built. The current config is fetched again for each factory.
        brareRoController.adapters = adapters

        // Enabling comes last, after the timeout and adapters from this emission are in place.
        brareRoController.isEnabled = true
    }

    protected abstract fun getTimeoutMillis(): Long

    protected abstract fun createAdapterFactories(): Set<BannerBrareRoAdapterFactory<T>>
}
