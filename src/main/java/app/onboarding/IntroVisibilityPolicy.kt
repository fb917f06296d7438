/*
 * Decides from persisted prefs flags whether the intro and the menu onboarding should show, and
 * records that they were shown. There are two intro flags, one for the vertical feed and one for
 * the other case. Saving one removes the other, and saving also marks menu onboarding as shown.
 */
package app.onboarding

import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.app.prefs.Prefs
import mainmenu.MenuCriterion
import session.state.SessionStorage

open class IntroVisibilityPolicy(
    private val userUISessionStorage: SessionStorage,
    private val prefs: Prefs,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val menuCriterion: MenuCriterion
) {

    open fun shouldShowIntro(): Boolean {
        if (verticalFeedCriterion.isSatisfied()) {
            // This read has a side effect. When neither flag exists, saveIntroShown writes the
            // vertical flag, so the check below reads true and the method returns false. If only
            // the other flag exists, nothing is saved and the method returns true.
            if (!wasIntroShown()) {
                saveIntroShown()
            }
            if (!prefs.getBoolean("pref.vertical.intro.was.shown", false)) {
                return true
            }
        } else if (!prefs.getBoolean("pref.intro.was.shown", false)) {
            return true
        }
        return false
    }

    open fun shouldShowMenuOnboarding(): Boolean {
        // True only when rotation is enabled, some intro flag key exists and the menu flag is
        // unset or false.
        return menuCriterion.isRotationEnabled
                && wasIntroShown()
                && !prefs.getBoolean("pref.menu.onboarding.was.shown", false)
    }

    open fun markMenuOnboardingShown() {
        // Reading first avoids a redundant write when the flag is already true.
        if (!prefs.getBoolean("pref.menu.onboarding.was.shown", false)) {
            prefs.putBoolean("pref.menu.onboarding.was.shown", true)
        }
    }

    open fun markIntroShown() {
        saveIntroShown()
    }

    private fun saveIntroShown() {
        userUISessionStorage.put("intro.shown", true)
        markMenuOnboardingShown()
        if (verticalFeedCriterion.isSatisfied()) {
            prefs.putBoolean("pref.vertical.intro.was.shown", true)
            prefs.remove("pref.intro.was.shown")
        } else {
            prefs.putBoolean("pref.intro.was.shown", true)
            prefs.remove("pref.vertical.intro.was.shown")
        }
    }

    /**
     * Checks key presence, not value, so a flag stored as false still counts as shown.
     */
    open fun wasIntroShown() = prefs.containKey("pref.intro.was.shown") || prefs.containKey("pref.vertical.intro.was.shown")
}
