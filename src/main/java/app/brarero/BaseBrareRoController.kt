package app.brarero

import app.config2.ProjectModules
import app.settings.manager.AppSettingsManager
import banner.bidding.AbstractBannerBidder
import mobi.garlavel.ads.brarero.BrareRoFeaturesListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import rx.ext.addTo

abstract class BaseBrareRoController<T>(
    private val brareRoController: AbstractBannerBidder<T>,
    private val featuresManager: AppSettingsManager
) : BrareRoFeaturesListener {

    protected abstract fun getTimeoutMillis(): Long

    protected abstract fun getProviderFactories(): Set<BiddingProviderFactory<T>>

    private val disposables = CompositeDisposable()
    private val refreshSignal: Consumer<Unit> = Consumer { refresh(it) }

    override fun detach() {
        disposables.clear()
    }

    override fun attach() {
        // Each settings emission rebuilds timeout and adapters; detach clears these subscriptions.
        featuresManager.settingsUpdates.subscribe(refreshSignal).addTo(disposables)
    }

    /**
     * Timeout and adapters are set before isEnabled, so enabling follows both. Factories that
     * return null are left out.
     */
    private fun refresh(appConfig: Unit) {
        brareRoController.timeoutMillis = getTimeoutMillis()
        brareRoController.adapters =
getProviderFactories().mapNotNull {
            it.createProvider(
                ProjectModules.getPlatformModule().getAdsModule().getBrareRoFactory()
            )
        }
        brareRoController.isEnabled = true
    }
}
