/*
 * Computes once, at construction, which ProfileTab entries the profile shows, keeping them in enum
 * order.
 */
package app.profile2

import app.config2.ProjectModules
import app.guests.injection.GuestExperimentGate
import app.variant.Variant

class ProfileTabsFilter(private val guestsScreenDeleteCriterion: GuestExperimentGate) {
    private val subscriptionTier: Variant = ProjectModules.platformModule.reactionVariant()
    val visibleTabs: List<ProfileTab> = ProfileTab.values()
        .mapNotNull { tab ->
            when (tab) {
                // SMILES and LIKES exclude each other: the like button or the AWESOME variant
                // shows LIKES, and otherwise SMILES is shown. GUESTS is dropped when the
                // experiment is on, and every other tab stays.
                ProfileTab.SMILES -> if (ProjectModules.platformModule.likeButtonEnabled || subscriptionTier == Variant.AWESOME) null else tab
                ProfileTab.LIKES -> if (ProjectModules.platformModule.likeButtonEnabled || subscriptionTier == Variant.AWESOME) tab else null
                ProfileTab.GUESTS -> if (guestsScreenDeleteCriterion.isExperimentEnabled()) null else tab
                else -> tab
            }
        }
}
