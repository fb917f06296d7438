/*
 * Declares the "hide_weekly_bonus_premium" feature setting, passing two true flags.
 */
package mobi.garlavel.app.features.params.safemode

import mobi.garlavel.app.settings.entities.FeatureSetting

open class HideWeeklyBonusPremium : FeatureSetting(
    "hide_weekly_bonus_premium",
    true,
    true
)
