/*
 * Reads the restart-after-background experiment: the cooldown delay converted from seconds to
 * milliseconds, and whether variant B is on.
 */
package experiment

import app.experiments3.Experiments2
import java.util.concurrent.TimeUnit

class AdCooldownConfig(private val abExperimentsHelper: Experiments2) {

    fun getCooldownMillis() = TimeUnit.SECONDS.toMillis(abExperimentsHelper.restartAfterBackground.restartDelaySec)

    fun isFeatureEnabled() = abExperimentsHelper.restartAfterBackground.isVariantBEnabled
}
