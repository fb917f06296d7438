package app.torrovel

import app.analytics.AnalyticsEventSender
import app.navigation3.UserActionRouting
import mobi.garlavel.rest.content.User

/**
 * Handler that contains logic for actions performed when user has clicked [TopCreatorViewHolder].
 */
class UserClickHandler(
	private val innerEventsTracker: AnalyticsEventSender,
	private val profileCoordinator: UserActionRouting
) {

	/**
	 * The tap is tracked before navigating, so it is recorded even if opening the profile throws.
	 */
	fun onUserClick(user: User) {
		innerEventsTracker.trackMapUserTappedSimple()
		profileCoordinator.openProfileData(user)
	}
}
