/*
 * Exposes whether GIFs are allowed in comments, reading the value from the experiments helper on
 * each access rather than storing it.
 */
package mobi.garlavel.comments.giphy

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

class GiphyCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {
    val isGifsInCommentsEnabled
        get() = appExperimentsHelper.gifInComments.isGifsInCommentsEnabled
}
