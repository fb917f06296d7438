/*
 * Supplies TrimThreadsParams2 from the app component once dependency injection is ready. Before
 * then, it logs an error and falls back to default-constructed params.
 */
package mobi.garlavel.ads.threads

import mobi.garlavel.app.features.params.TrimThreadsParams2
import app.fragment.components.Injector
import timber.log.Timber

internal object DefaultTrimParamsProvider : () -> TrimThreadsParams2 {
    override fun invoke(): TrimThreadsParams2 {
        return if (Injector.isInitialized) {
            Injector.getAppComponent().appStatusProvider.trimThreadsAnalyticsParams2
        } else {
            Timber.e(IllegalStateException("DI not initialized yet"))
            TrimThreadsParams2()
        }
    }
}
