/*
 * Keeps a banner bidder configured from app settings. attach subscribes to settings updates, and
 * each update sets the bidder's timeout, rebuilds its adapters from the bidder factories and
 * enables it. detach clears the subscription.
 */
package app.brarero

import app.config2.ProjectModules
import app.settings.manager.AppSettingsManager
import banner.bidding.AbstractBannerBidder
import co.`milavia`.bricks.ads.brarero.listeners.IBrareRoFeaturesListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import rx.ext.addTo

abstract class BaseBrareRoController<T>(
    private val brareRoController: AbstractBannerBidder<T>,
    private val featuresManager: AppSettingsManager
) : IBrareRoFeaturesListener {

    protected abstract val timeoutMillis: Long

    protected abstract val bidders: Set<BiddingProviderFactory<T>>

    private val disposables = CompositeDisposable()
    /**
     * This consumer is created once and reused by every attach.
     */
    private val refreshSignal: Consumer<Unit> = Consumer { refresh(it) }

    override fun detach() {
        disposables.clear()
    }

    override fun attach() {
        // Each call adds a new subscription, so calling attach twice without detach makes every
        // settings update refresh twice.
        featuresManager.settingsUpdates.subscribe(refreshSignal).addTo(disposables)
    }

    private fun refresh(appConfig: Unit) {
        brareRoController.timeoutMillis = timeoutMillis
        // Factories that return null are dropped, so with three factories and one null the bidder
        // gets two adapters.
        brareRoController.adapters =
bidders.mapNotNull {
            it.createProvider(
                ProjectModules.platformModule.ads.brareRoFactory
            )
        }
        // Enabling comes last, after the timeout and adapters are already in place.
        brareRoController.enabled = true
    }
}
