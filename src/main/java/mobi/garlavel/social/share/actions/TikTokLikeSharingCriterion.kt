/*
 * Fragment-scoped check that turns on TikTok-like sharing exactly when the A/B experiments helper
 * enables its sharing popup.
 */
package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class TikTokLikeSharingCriterion @Inject constructor(private val abExperimentsHelper: ABExperimentsHelper) {

    fun isTikTokLikeSharingEnabled(): Boolean {
        return abExperimentsHelper.isTiktokLikeSharingPopupEnabled()
    }
}
