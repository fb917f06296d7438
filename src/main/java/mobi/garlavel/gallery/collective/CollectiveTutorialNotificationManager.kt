/*
 * Shows the collective tutorial notification at most once, from attach, and only when the app was
 * not updated from an old version. Neither experiment flag may be on, and neither the tutorial nor
 * the promo popup may be recorded as shown.
 */
package mobi.garlavel.gallery.collective

import javax.inject.Inject
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TutorialsHelper
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion

@GalleryScope
class CollectiveTutorialNotificationManager @Inject constructor(
        private val prefs: Prefs,
        private val tutorialsHelper: TutorialsHelper,
        private val featuredTabsCriterion: FeaturedCollectiveTabsInMenuCriterion,
        private val newSectionNamesCriterion: NewSectionNamesCriterion
) {

    fun attach() {
        val tutorialShown = prefs.getBoolean("tutorial.collective..shown", false)
        val promoPopupShown = prefs.getBoolean("collective.promo.popup.shown", false)
        if (!InstallationHelper.isUpdatedFromOldVersion && !tutorialShown
            && !featuredTabsCriterion.isFeaturedCollectiveTabsInMenuEnabled()
            && !newSectionNamesCriterion.isNewSectionNamesEnabled() && !promoPopupShown) {
            tutorialsHelper.showCollectiveTutorialNotification()
            // Recorded right after showing, so later attaches skip the notification; detach keeps
            // no state to clear.
            prefs.putBoolean("tutorial.collective..shown", true)
        }
    }

    fun detach() {}
}
