/*
 * Reminder parameters: minimum sessions default to 3, run delay days default to 30; the reminder
 * is enabled in every variant but A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class GarraRiaExperiment : VariantSetting("2024_04_04_pushes_reminder") {

    val minimumSessions by parameter("minimum_sessions", 3L)
    val runDelayDays by parameter("run_delay_days", 30L)

    fun isReminderEnabled() = !isVariantA()
}
