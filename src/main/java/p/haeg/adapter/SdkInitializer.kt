package p.haeg.adapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

object SdkInitializer {
    /**
     * Properties initialize top to bottom, so each provider exists before getBaseJsonConfig is
     * called on it.
     */
    val configProvider = JsonConfigReader(BlacklistConfigService())
    val configService: BlacklistConfigService = configProvider.getBaseJsonConfig()
    val reportProvider = JsonConfigReader(SdkConfig())
    val reportService = reportProvider.getBaseJsonConfig()
    val telemetry = WebWrapper()

    fun initialize(
        serviceCoroutineDispatcher: CoroutineDispatcher,
        callbackCoroutineDispatcher: CoroutineDispatcher,
        ahCallback: p.haeg.adapter.ResultCallback
    ) {
        // synchronize runs from invokeOnCompletion, so it starts only after loadFromStorage ends,
        // even if that failed or was cancelled.
        ScopeProvider.getSharedScope().launch(serviceCoroutineDispatcher) {
            reportService.loadFromStorage()
        }.invokeOnCompletion {
            ConfigCoroutineSynchronizer.synchronize(
                serviceCoroutineDispatcher,
                callbackCoroutineDispatcher,
                ahCallback,
                configService,
                reportService,
                telemetry
            )
        }
    }
}
