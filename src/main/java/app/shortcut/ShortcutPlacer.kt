/*
 * Decides whether a shortcut should be offered and records that one was placed.
 * shouldPlaceShortcut combines the experiment flag, a manufacturer check, a feature flag, launcher
 * pin support and a stored preference. placeShortcut sends an analytics event and sets that same
 * preference, so every later shouldPlaceShortcut call returns false.
 */
package app.shortcut

import app.analytics.AnalyticsEventSender
import mobi.garlavel.app.prefs.Prefs
import app.startup2.FeatureFlagCheck
import app.util6.DeviceManufacturer

class ShortcutPlacer(
    private val eventsTracker: AnalyticsEventSender,
    private val installationHelper: FeatureFlagCheck,
    private val deviceManufacturers: DeviceManufacturer,
    private val appIconManager: ShortcutSupport,
    private val prefs: Prefs,
    private val disableShortcutCriterion: ShortcutExperimentCriterion,
) {

    /**
     * Passes FeatureFlagCheck and DeviceManufacturer themselves as values, so those names refer to
     * object or companion instances.
     */
    constructor(
        eventsTracker: AnalyticsEventSender,
        appIconManager: ShortcutSupport,
        prefs: Prefs,
        disableShortcutCriterion: ShortcutExperimentCriterion,
    ) : this(eventsTracker, FeatureFlagCheck, DeviceManufacturer, appIconManager, prefs, disableShortcutCriterion)

    private val isShortcutPlaced
        get() = prefs.getBoolean("mobi.garlavel.app.Prefs.IS_SHORTCUT_PLACED", false)

    fun placeShortcut() {
        eventsTracker.trackCustomEvent("shortcut")
        prefs.putBoolean("mobi.garlavel.app.Prefs.IS_SHORTCUT_PLACED", true)
    }

    /**
     * All five conditions must hold, and && short-circuits, so once one fails, later checks such
     * as the pin-support query are skipped.
     */
    fun shouldPlaceShortcut(): Boolean {
        return !disableShortcutCriterion.isExperimentEnabled &&
                deviceManufacturers.isManufacturer("samsung") &&
                installationHelper.isDisabled &&
                appIconManager.isSupported() &&
                !isShortcutPlaced
    }
}
