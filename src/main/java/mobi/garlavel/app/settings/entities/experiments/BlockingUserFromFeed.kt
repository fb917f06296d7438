package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for blocking user from feed.
 */
class BlockingUserFromFeed : GarlaVelExperiment(
    name = "2022_10_26_block_user_from_feed"
) {
    /**
     * Every variant other than A turns blocking on.
     */
    fun isBlockingEnabled() = !isVariantA
}
