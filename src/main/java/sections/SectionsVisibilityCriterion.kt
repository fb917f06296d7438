/*
 * Sections show when any of three checks passes: collective for unlogged users, new section names,
 * or featured collective tabs. Evaluation stops at the first true check.
 */
package sections

import app.experiments3.Experiments2

class SectionsVisibilityCriterion(
    private val featuredCollectiveTabsInMenuCriterion: CollectiveTabsCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val appExperimentsHelper: Experiments2,
) {

    fun isVisible(): Boolean {
        return appExperimentsHelper.collectiveForUnlogged.isCollectiveEnabled()
                || newSectionNamesCriterion.isEnabled
                || featuredCollectiveTabsInMenuCriterion.isSatisfied()
    }
}
