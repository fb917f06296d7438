/*
 * Records and answers whether the intro has been shown, using one preference key per feed mode;
 * verticalFeedCriterion picks the mode on each call. Marking sets the key for the current mode,
 * removes the other one, and also puts a flag into the UI session storage.
 */
package mobi.garlavel.gallery.tutorials.intro

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.digests.terms.model.UserUISessionStorage

open class IntroManager(
    private val userUISessionStorage: UserUISessionStorage,
    private val prefs: Prefs,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : Manager {

    private fun markIntroShown() {
        userUISessionStorage.put("intro.shown", true)
        if (verticalFeedCriterion.isVerticalFeedEnabled) {
            prefs.putBoolean("pref.vertical.intro.was.shown", true)
            prefs.remove("pref.intro.was.shown")
        } else {
            prefs.putBoolean("pref.intro.was.shown", true)
            prefs.remove("pref.vertical.intro.was.shown")
        }
    }

    open fun introWasShown(): Boolean {
        // True if either mode's key exists, whatever the current mode is.
        return prefs.has("pref.intro.was.shown") || prefs.has("pref.vertical.intro.was.shown")
    }

    /**
     * In vertical mode with no key at all, the intro is marked shown first, so this returns false.
     * If only the horizontal key exists, nothing is marked and this returns true, because the
     * vertical key is absent.
     */
    open fun needShowIntro(): Boolean {
        return if (verticalFeedCriterion.isVerticalFeedEnabled) {
            if (!introWasShown()) {
                markIntroShown()
            }
            !prefs.getBoolean("pref.vertical.intro.was.shown", false)
        } else {
            !prefs.getBoolean("pref.intro.was.shown", false)
        }
    }

    open fun onIntroShown() {
        markIntroShown()
    }
}
