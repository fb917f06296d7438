/*
 * Decides whether the shortcut onboarding may show and records that it was seen. The criteria
 * short-circuit in order, so canPlaceIcon runs only on Samsung new installs with shortcuts
 * enabled; the final check reads the prefs flag that onOnBoardingShown sets, so once onboarding is
 * shown the answer stays false.
 */
package mobi.garlavel.app.icon.managers

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.util.DeviceManufacturers

class AppIconOnBoardingManager(
    private val eventsTracker: InnerEventsTracker,
    private val installationHelper: InstallationHelper,
    private val deviceManufacturers: DeviceManufacturers,
    private val appIconManager: AppIconManager,
    private val prefs: Prefs,
    private val disableShortcutCriterion: DisableShortcutCriterion
) {

    /**
     * Injected entry point; it fills installationHelper and deviceManufacturers with the
     * InstallationHelper and DeviceManufacturers objects, which the primary constructor lets
     * callers replace.
     */
    @Inject
    constructor(
        eventsTracker: InnerEventsTracker,
        appIconManager: AppIconManager, prefs: Prefs,
        disableShortcutCriterion: DisableShortcutCriterion
    ) : this(
        eventsTracker,
        InstallationHelper,
        DeviceManufacturers,
        appIconManager,
        prefs,
        disableShortcutCriterion
    )

    /**
     * A missing key reads as false, so a fresh install counts as unplaced.
     */
    private val isShortcutPlaced: Boolean
        get() = prefs.getBoolean(IS_SHORTCUT_PLACED_KEY, false)

    /**
     * The flag is set when the onboarding is viewed, not when a shortcut is actually placed.
     */
    fun onOnBoardingShown() {
        eventsTracker.trackOnboardingViewed("shortcut")
        // prevent onBoarding from the new opportunities
        prefs.putBoolean(IS_SHORTCUT_PLACED_KEY, true)
    }

    /**
     * Criteria:
     * 1. Shortcuts are enabled
     * 2. Samsung Manufacturer
     * 3. It is a new installation
     * 4. Shortcut can be placed
     * 5. Shortcut was not placed before
     *
     * @return true if we should show the flow
     */
    fun shouldShowOnBoarding(): Boolean = !disableShortcutCriterion.isShortcutDisabled
        && deviceManufacturers.isManufacturer("samsung")
        && installationHelper.isNewInstallation()
        && appIconManager.canPlaceIcon()
        && !isShortcutPlaced

    companion object {
        private const val IS_SHORTCUT_PLACED_KEY = "mobi.garlavel.app.Prefs.IS_SHORTCUT_PLACED"
    }
}
