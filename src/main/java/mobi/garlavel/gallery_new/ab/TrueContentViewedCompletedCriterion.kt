/*
 * Tells whether the true-content-viewed-completed experiment is enabled; the experiments helper is
 * queried lazily through fastLazy and later calls reuse that first answer.
 */
package mobi.garlavel.gallery_new.ab

import dagger.Reusable

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.util.kotlin.fastLazy

@Reusable
open class TrueContentViewedCompletedCriterion @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper) : Criterion {

    private val enabledLazy = fastLazy {
        experimentsHelper.trueContentViewedCompleted.isExpEnabled()
    }

    open fun isEnabled() = enabledLazy.value
}
