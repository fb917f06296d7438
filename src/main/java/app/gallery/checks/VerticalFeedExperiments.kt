/*
 * Derives flags from the horizontalFeedNewDesign experiment: isVariantOneEnabled needs isEligible,
 * meaning not variant A, and variant C selected.
 */
package app.gallery.checks

import app.experiments3.Experiments2
import javax.inject.Inject

class VerticalFeedExperiments @Inject constructor(
    private val experiments: Experiments2
) {

    fun isEligible(): Boolean = experiments.horizontalFeedNewDesign.isNotVariantA

    val isVariantOneEnabled: Boolean
        get() = isEligible() && experiments.horizontalFeedNewDesign.isVariantCSelected
}
