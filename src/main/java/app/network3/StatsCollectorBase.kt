/*
 * Wraps an OkHttp stats collector and, at construction, registers three trackers on it: the given
 * DWH tracker, a request-type tracker tied to connectivity, and a request-time tracker using the
 * domain provider. The three subclasses differ only in the request type they pass (API, content or
 * Glide). Callers then take the prepared collector through getCollector. Because registration
 * happens in init, building two wrappers around one collector calls registerTracker twice for each
 * tracker kind.
 */
package app.network3

import app.network2.NetworkMonitor
import mobi.garlavel.rest.domain.DomainProvider
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.trackers.AnswersOkHttpStatsTracker
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker
import mobi.garlavel.rest.logging.trackers.RequestsTimeTracker

/**
 * Sealed, so the three nested subclasses are the only kinds. Only the collector is kept as a
 * property; the other arguments are used during init alone.
 */
sealed class StatsCollectorBase(
    dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
    connectivityMonitor: NetworkMonitor,
    requestType: AnswersOkHttpStatsTracker.RequestType,
    domainProvider: DomainProvider,
    private val collector: OkHttpStatsCollector
) {

    init {
        // track domains statistics with the DWH tracker
        collector.registerTracker(dwhOkHttpStatsTracker)

        // track domains statistics using Answers tool
        collector.registerTracker(
            AnswersOkHttpStatsTracker(
                requestType,
                connectivityMonitor
            )
        )

        // track domain requests time
        collector.registerTracker(RequestsTimeTracker(domainProvider))
    }

    /**
     * Returns the same instance that was passed in, now with the trackers registered.
     */
    fun getCollector(): OkHttpStatsCollector {
        return collector
    }

    class ApiStatsCollector(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: NetworkMonitor,
        domainProvider: DomainProvider,
        collector: OkHttpStatsCollector
    ) : StatsCollectorBase(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        AnswersOkHttpStatsTracker.RequestType.API,
        domainProvider,
        collector
    )

    class ContentStatsCollector(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: NetworkMonitor,
        domainProvider: DomainProvider,
        collector: OkHttpStatsCollector
    ) : StatsCollectorBase(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        AnswersOkHttpStatsTracker.RequestType.CONTENT,
        domainProvider,
        collector
    )

    class GlideStatsCollector(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: NetworkMonitor,
        domainProvider: DomainProvider,
        collector: OkHttpStatsCollector
    ) : StatsCollectorBase(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        AnswersOkHttpStatsTracker.RequestType.GLIDE,
        domainProvider,
        collector
    )
}
