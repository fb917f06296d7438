/*
 * Exposes, as a Criterion, whether the rename-subscribe-to-follow experiment is on, reading the
 * flag from the experiments helper on every access.
 */
package mobi.garlavel.common

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class RenameSubscribeToFollowCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) :
    Criterion {

    val isRenameSubscribeToFollowEnabled: Boolean
        get() = appExperimentsHelper.renameSubscribeToFollow.isRenameSubscribeToFollowEnabled
}
