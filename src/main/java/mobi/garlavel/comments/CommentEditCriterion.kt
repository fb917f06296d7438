/*
 * Exposes one flag, read from the injected app features helper on every access, telling whether
 * editing comments is switched off.
 */
package mobi.garlavel.comments

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class CommentEditCriterion @Inject constructor(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) :
    Criterion {

    /*
     * return true - if disabled
     */
    val isCommentEditDisabled: Boolean
        get() = appFeaturesHelper.disableEditingComments.isEnabled
}
