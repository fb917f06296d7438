/*
 * Shows the collective tutorial at most once. showIfNeeded does nothing if the feature flag is on,
 * if the tutorial was already shown, if either section criterion holds, or if the promo popup flag
 * is set. Otherwise it shows the tutorial and records that in prefs.
 */
package app.tutorial

import app.gallery.events.GalleryNotificationPresenter
import sections.CollectiveTabsCriterion
import sections.NewSectionNamesCriterion
import app.startup2.FeatureFlagCheck
import mobi.garlavel.app.prefs.Prefs

class CollectiveTutorialController(
    private val prefs: Prefs,
    private val tutorialsHelper: GalleryNotificationPresenter,
    private val featuredCollectiveTabsInMenuCriterion: CollectiveTabsCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion
) {

    fun showIfNeeded() {
        val hasTutorialBeenShown = prefs.getBoolean("tutorial.collective..shown", false)
        val hasIxroZaBeenShown = prefs.getBoolean("collective.promo.popup.shown", false)
        when {
            // The feature flag is checked first, so when it is on, none of the criteria below are
            // queried.
            FeatureFlagCheck.isEnabled -> return

            hasTutorialBeenShown || featuredCollectiveTabsInMenuCriterion.isSatisfied() || newSectionNamesCriterion.isEnabled || hasIxroZaBeenShown -> return

            else -> {
                tutorialsHelper.show()
                // The flag is written after show(), under the same key read at the top, so every
                // later call returns early.
                prefs.putBoolean("tutorial.collective..shown", true)
            }
        }
    }

    fun release() {
    }
}
