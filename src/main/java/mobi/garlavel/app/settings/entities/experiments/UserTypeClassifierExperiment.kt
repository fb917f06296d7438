/*
 * Configures a user-type classifier that is active for any variant except A, with its endpoint,
 * close-button switch, request timeout and show cooldown resolved through parameter.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class UserTypeClassifierExperiment : GarlaVelExperiment(
    EXP_NAME,
) {
    val url by parameter(ENDPOINT_URL, DEFAULT_URL)

    val isCloseButtonEnabled by parameter(CLOSE_BUTTON_AVAILABLE, DEFAULT_CLOSE_BUTTON_AVAILABLE)

    /**
     * Milliseconds; the default of 10_000L is ten seconds.
     */
    val timeoutMs by parameter(TIMEOUT, DEFAULT_TIMEOUT_MS)

    /**
     * Minutes between showings, defaulting to 6.
     */
    val cooldownMinutes by parameter(COOLDOWN_MINUTES, DEFAULT_COOLDOWN_MINUTES)

    fun isExperimentEnabled(): Boolean {
        return !isVariantA
    }

    /**
     * The private companion keeps the keys and defaults local to this class.
     */
    private companion object {
        private const val EXP_NAME = "2022_07_26_new_classifier"
        private const val ENDPOINT_URL = "endpoint"
        private const val DEFAULT_URL = ""
        private const val CLOSE_BUTTON_AVAILABLE = "close_button_available"
        private const val DEFAULT_CLOSE_BUTTON_AVAILABLE = true
        private const val TIMEOUT = "request_timeout_ms"
        private const val DEFAULT_TIMEOUT_MS = 10_000L
        private const val COOLDOWN_MINUTES = "show_cooldown_minutes"
        private const val DEFAULT_COOLDOWN_MINUTES = 6L
    }
}
