package mobi.garlavel.http

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.trackers.AnswersOkHttpStatsTracker
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker
import mobi.garlavel.rest.logging.trackers.RequestsTimeTracker

/**
 * Subclasses differ only in the request type they pass, and the private constructor limits the
 * scopes to these four.
 */
sealed class StatsCollectorScope private constructor(
    dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
    connectivityMonitor: ConnectivityMonitor,
    requestType: AnswersOkHttpStatsTracker.RequestType,
    val collector: OkHttpStatsCollector
) {
    /**
     * Runs on every construction, so each scope adds three trackers to the given collector: the
     * shared DWH tracker plus two new per-scope ones.
     */
    init {
        collector.registerTracker(dwhOkHttpStatsTracker)
        collector.registerTracker(AnswersOkHttpStatsTracker(requestType, connectivityMonitor))
        collector.registerTracker(RequestsTimeTracker())
    }

    class Api(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: ConnectivityMonitor,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        AnswersOkHttpStatsTracker.RequestType.API,
        collector
    )

    class Content(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: ConnectivityMonitor,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        AnswersOkHttpStatsTracker.RequestType.CONTENT,
        collector
    )

    class Glide(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: ConnectivityMonitor,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        AnswersOkHttpStatsTracker.RequestType.GLIDE,
        collector
    )

    class Side(
        dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
        connectivityMonitor: ConnectivityMonitor,
        collector: OkHttpStatsCollector
    ) : StatsCollectorScope(
        dwhOkHttpStatsTracker,
        connectivityMonitor,
        AnswersOkHttpStatsTracker.RequestType.SIDE,
        collector
    )
}
