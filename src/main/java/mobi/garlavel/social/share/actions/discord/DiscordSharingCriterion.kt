/*
 * Fragment-scoped check that turns on Discord sharing only when the A/B experiment is on and the
 * com.discord app is available; the && skips the app lookup when the experiment is off.
 */
package mobi.garlavel.social.share.actions.discord

import android.content.Context
import mobi.garlavel.util.IntentUtils
import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class DiscordSharingCriterion @Inject constructor(
        private val abExperimentsHelper: ABExperimentsHelper,
        private val context: Context
) {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun isDiscordSharingEnabled(): Boolean {
        return abExperimentsHelper.isDiscordSharingEnabled() && IntentUtils.isAppAvailable(context, "com.discord")
    }
}
