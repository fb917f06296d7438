/*
 * Supplies push screen settings by reading them from the notifications screen experiment. The
 * experiment settings are read once, at construction, and stored. Each method then returns one
 * property of that stored object.
 */
package push.config

import ads.source.PushConfig
import app.experiments3.Experiments2
import app.settings.experiments.NotificationsScreenSettings

class ExperimentsPushConfig(private val experimentsHelper: Experiments2) : PushConfig {
    private val experiments: NotificationsScreenSettings = experimentsHelper.notificationsScreenExperiment

    /**
     * Enabled only when the experiment is not in variant A.
     */
    override fun isEnabled(): Boolean = experiments.isNotVariantA

    /**
     * Low, medium and high map to the experiment's first, second and third button.
     */
    override fun lowTitle(): String = experiments.buttonFirstTitle

    override fun highTitle(): String = experiments.buttonThirdTitle

    override fun mediumTitle(): String = experiments.buttonSecondTitle

    override fun highDescription(): String = experiments.buttonThirdDescription

    override fun screenTitle(): String = experiments.screenTitle

    override fun lowDescription(): String = experiments.buttonFirstDescription

    override fun screenId(): Long = experiments.screenId

    override fun mediumDescription(): String = experiments.buttonSecondDescription
}
