/*
 * Turns two switches of the hapticLikesSubs experiment into two flags, and each flag is true only
 * when isNewVariant is also true.
 */
package app.gallery.checks

import app.experiments3.Experiments2
import javax.inject.Inject

class FeedExperimentFlags @Inject constructor(
    private val experiments: Experiments2
) {

    val isFirstVariant: Boolean
        get() = experiments.hapticLikesSubs.isNewVariant && experiments.hapticLikesSubs.isHapticLikesEnabled

    val isSecondVariant: Boolean
        get() = experiments.hapticLikesSubs.isNewVariant && experiments.hapticLikesSubs.isHapticSubsEnabled
}
