/*
 * Shows the collective tutorial notification at most once per stored preference. attach checks
 * prefs and two experiment criteria, then shows the notification and records that it was shown;
 * detach does nothing.
 */
package mobi.garlavel.gallery_new.collective

import javax.inject.Inject
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery_new.NewTutorialsHelper

@GalleryScope
class NewCollectiveTutorialNotificationManager @Inject constructor(
    private val prefs: Prefs,
    private val tutorialsHelper: NewTutorialsHelper,
    private val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion
) {

    fun attach() {
        val shouldShowTutorial = prefs.getBoolean("tutorial.collective..shown", false)
        val promoPopupShown = prefs.getBoolean("collective.promo.popup.shown", false)
        // All five conditions must hold: the install was not updated from an old version, neither
        // the tutorial flag nor the promo popup flag is set, and both criteria are disabled.
        if (!InstallationHelper.isUpdatedFromOldVersion && !shouldShowTutorial &&
            !featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() &&
            !newSectionNamesCriterion.isNewSectionNamesEnabled() && !promoPopupShown
        ) {
            tutorialsHelper.showCollectiveTutorialNotification()
            // Setting the flag makes the check at attach fail on every later call.
            prefs.putBoolean("tutorial.collective..shown", true)
        }
    }

    fun detach() {}
}
