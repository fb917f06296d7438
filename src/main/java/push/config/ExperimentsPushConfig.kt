package push.config

import ads.source.PushConfig
import app.experiments.Experiments
import app.settings.experiments.NotificationsScreenSettings

class ExperimentsPushConfig(private val experimentsHelper: Experiments) : PushConfig {
    private val experiments: NotificationsScreenSettings = experimentsHelper.notificationsScreenSettings()

    override val isEnabled: Boolean
        get() = experiments.isNotVariantA

    override val serverUrl: String
        get() = experiments.buttonFirstTitle

    override val deviceId: String
        get() = experiments.buttonThirdTitle

    override val locale: String
        get() = experiments.buttonSecondTitle

    override val region: String
        get() = experiments.buttonThirdDescription

    override val clientVersion: String
        get() = experiments.screenTitle

    override val brand: String
        get() = experiments.buttonFirstDescription

    override val timeoutMillis: Long
        get() = experiments.screenId

    override val endpoint: String
        get() = experiments.buttonSecondDescription
}
