/*
 * Chooses the drawable and tint for the main menu button from several experiment flags. Each
 * method checks its cases top to bottom and returns the first match. getMenuIconColor returns 0
 * when neither of its flags applies.
 */
package mainmenu

import com.americasbestpics.R
import sections.NewSectionNamesCriterion
import app.gallery.checks.VerticalFeedExperiments
import shuffle.feed.ExperimentsWrapper
import sections.CollectiveTabsCriterion
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.core.resources.ResourcesProvider

class MainMenuIconResolver(
    private val resourcesProvider: ResourcesProvider,
    private val featuredCollectiveTabsInMenuCriterion: CollectiveTabsCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    private val menuCriterion: MenuCriterion,
    private val shuffleChannelCriterion: ExperimentsWrapper,
) {

    fun getMenuIconRes() = when {
        // Checked first, so the shuffle experiment forces the small arrow whatever the other flags
        // say.
        shuffleChannelCriterion.isExperimentEnabled -> {
            R.drawable.arrow_menu_small
        }

        // && binds tighter than ||, so this reads menuCriterion.isEnabled || ((tabs || names) &&
        // vertical). For example, with the menu off, tabs on and vertical off, the next case
        // applies and gives ic_hamburger_menu.
        menuCriterion.isEnabled
            || (featuredCollectiveTabsInMenuCriterion.isSatisfied() || newSectionNamesCriterion.isEnabled)
            && verticalFeedCriterion.isSatisfied() -> {
            R.drawable.ic_hamburger_menu_nd
        }

        featuredCollectiveTabsInMenuCriterion.isSatisfied() || newSectionNamesCriterion.isEnabled -> {
            R.drawable.ic_hamburger_menu
        }

        else -> {
            R.drawable.arrow_menu_small
        }
    }

    fun getMenuIconColor() = when {
        shuffleChannelCriterion.isExperimentEnabled -> resourcesProvider.getColor(R.color.color_text_light_85)
        horizontalFeedNewDesignCriterion.isEligible() -> resourcesProvider.getColor(R.color.color_text_light_100)
        else -> 0
    }
}
