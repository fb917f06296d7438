/*
 * Reports whether adding a meme from sharing is allowed, read fresh from the experiment settings
 * on each call.
 */
package mobi.garlavel.social.share.studio

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

class AddMemeFromSharingCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) :
    Criterion {
    fun canAddMemeFromSharing(): Boolean {
        return appExperimentsHelper.addMemeFromSharing.isAddMemeFromSharingEnabled
    }
}
