/*
 * Supplies the toolbar's back and menu drawables, loading each one from resources on first use and
 * reusing it afterwards. The menu icon is picked from three feature criteria on every read, so a
 * change in a criterion shows up the next time it is read.
 */
package mobi.garlavel.main.menu.regular

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion

@ActivityScope
class MenuToolbarResourcesHolder @Inject constructor(
    activity: Activity,
    private val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val recommendedFeedFeed: RecommendedFeedCriterion
) {

    /**
     * ContextCompat.getDrawable may return null, and the getters below pass that null on
     * unchanged.
     */
    private val arrowMenuSmallLazy = lazy { ContextCompat.getDrawable(activity, R.drawable.arrow_menu_small) }
    private val hamburgerIconLazy = lazy { ContextCompat.getDrawable(activity, R.drawable.ic_hamburger_menu) }
    private val whiteHamburgerIconLazy = lazy { ContextCompat.getDrawable(activity, R.drawable.ic_hamburger_menu_white) }
    private val backArrowIconLazy = lazy { ContextCompat.getDrawable(activity, R.drawable.arrow_back) }

    private val whiteHamburgerDrawable: Drawable? get() = whiteHamburgerIconLazy.value
    private val hamburgerDrawable: Drawable? get() = hamburgerIconLazy.value
    private val arrowMenuSmallDrawable: Drawable? get() = arrowMenuSmallLazy.value

    val backIcon: Drawable? get() = backArrowIconLazy.value
    val menuIcon: Drawable?
        get() = when {
            // The first match wins: with the recommended feed and the featured tabs both on, the
            // white hamburger is returned, and the small arrow appears only when all three
            // criteria are off.
            recommendedFeedFeed.isRecommendedFeedEnabled -> whiteHamburgerDrawable
            featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled()
                    || newSectionNamesCriterion.isNewSectionNamesEnabled() -> hamburgerDrawable
            else -> arrowMenuSmallDrawable
        }
}
