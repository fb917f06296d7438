/*
 * Holds the SDK's singleton config, report and telemetry services and starts them up. initialize
 * first loads the report config from storage on the shared scope, using the service dispatcher. It
 * then hands all three services and both dispatchers to synchronizeConfigCoroutines.
 */
package p.haeg.adapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

object SdkInitializer {
    /**
     * Properties initialize top to bottom, so each provider exists before baseJsonConfig is
     * read from it.
     */
    val configProvider = JsonConfigReader(BlacklistConfigService())
    val configService: BlacklistConfigService = configProvider.baseJsonConfig
    val reportProvider = JsonConfigReader(SdkConfig())
    val reportService = reportProvider.baseJsonConfig
    val telemetry = WebWrapper()

    fun initialize(
        serviceCoroutineDispatcher: CoroutineDispatcher,
        callbackCoroutineDispatcher: CoroutineDispatcher,
        ahCallback: ResultCallback2
    ) {
        ScopeProvider.getSharedScope().launch(serviceCoroutineDispatcher) {
            reportService.loadFromStorage()
        }.invokeOnCompletion {
            synchronizeConfigCoroutines(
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
