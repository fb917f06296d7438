/*
 * Tells callers whether the commentOnlyLike experiment is enabled; each isEnabled call reads the
 * helper again, with no caching.
 */
package mobi.garlavel.comments.holders

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class CommentWithOnlyLikeCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun isEnabled(): Boolean =
        appExperimentsHelper.commentOnlyLike.isExperimentEnabled
}
