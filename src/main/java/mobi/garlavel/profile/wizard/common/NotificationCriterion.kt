/*
 * Says a notification should be shown only when the injected fragment is a BaseFragment that
 * reports isAppeared; in every other case the answer is false.
 */
package mobi.garlavel.profile.wizard.common

import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject

class NotificationCriterion @Inject constructor(private val fragment: Fragment) {

    fun needShowNotification(): Boolean = (fragment as? BaseFragment)?.isAppeared ?: false

}
