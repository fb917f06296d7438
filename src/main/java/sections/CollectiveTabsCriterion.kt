/*
 * Satisfied only when the platform enables featured collective tabs in the menu and new section
 * names are off.
 */
package sections

import app.config2.ProjectModules

class CollectiveTabsCriterion(private val sectionNamesCriterion: NewSectionNamesCriterion) {
    fun isSatisfied(): Boolean {
        return ProjectModules.platformModule.featuredCollectiveTabsInMenuEnabled
                && !sectionNamesCriterion.isEnabled
    }
}
