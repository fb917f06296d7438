/*
 * Ranking session length experiment: variant B enables it, and the length is a seconds parameter
 * that defaults to 1800.
 */
package mobi.garlavel.app.settings.entities.experiments

import java.util.concurrent.TimeUnit

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class RankingSessionTimeExperiment : GarlaVelExperiment(
    name = "2021_01_21_ranking_session_time"
) {
    val rankingSessionTimeSec: Long by parameter("ranking_session_time", TimeUnit.MINUTES.toSeconds(30L))

    val rankingSessionTimeEnabled
        get() = isVariantB

    /**
     * Converts seconds to milliseconds, for example 1800 s becomes 1,800,000 ms.
     */
    val rankingSessionTimeMillis
        get() = TimeUnit.SECONDS.toMillis(rankingSessionTimeSec)
}
