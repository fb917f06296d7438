/*
 * Wires one OkHttpStatsCollector to a fixed set of trackers for one kind of HTTP traffic. Each of
 * the four nested subclasses passes its own AnswersOkHttpStatsTracker.RequestType to the shared
 * private constructor, and that constructor is the only place trackers get registered. Picking a
 * subclass therefore only picks the request type tag. The caller supplies the collector and the
 * DWH tracker, while the answers and request-time trackers are created fresh for each scope
 * instance.
 */
package mobi.garlavel.http

import app.network2.NetworkMonitor
import mobi.garlavel.rest.domain.DomainProvider
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.trackers.AnswersOkHttpStatsTracker
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker
import mobi.garlavel.rest.logging.trackers.RequestsTimeTracker

/**
 * The private constructor on a sealed class means only the nested subclasses below can be created,
 * so every scope carries exactly one of API, CONTENT, GLIDE or SIDE.
 */
sealed class StatsCollectorScope private constructor(
    dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
    connectivityMonitor: NetworkMonitor,
    domainProvider: DomainProvider,
    requestType: AnswersOkHttpStatsTracker.RequestType,
    val collector: OkHttpStatsCollector
) {
    /**
     * Runs during construction, so all three trackers are registered before any caller can read
     * collector. They are registered in this order: the DWH tracker, then the answers tracker,
     * then the request-time tracker.
     */
    init {
        collector.registerTracker(dwhOkHttpStatsTracker)
        collector.registerTracker(AnswersOkHttpStatsTracker(requestType, connectivityMonitor))
        collector.registerTracker(RequestsTimeTracker(domainProvider))
    }

    /**
     * Tags the answers tracker with RequestType.API and otherwise forwards its arguments
     * unchanged.
     */
    class Api(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: NetworkMonitor,
        domainProvider: DomainProvider,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        domainProvider,
        AnswersOkHttpStatsTracker.RequestType.API,
        collector
    )

    class Content(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: NetworkMonitor,
        domainProvider: DomainProvider,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        domainProvider,
        AnswersOkHttpStatsTracker.RequestType.CONTENT,
        collector
    )

    class Glide(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: NetworkMonitor,
        domainProvider: DomainProvider,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        domainProvider,
        AnswersOkHttpStatsTracker.RequestType.GLIDE,
        collector
    )

    /**
     * Identical to the other subclasses except for the SIDE request type.
     */
    class Side(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: NetworkMonitor,
        domainProvider: DomainProvider,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        domainProvider,
        AnswersOkHttpStatsTracker.RequestType.SIDE,
        collector
    )
}
