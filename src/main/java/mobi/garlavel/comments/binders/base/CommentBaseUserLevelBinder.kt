/*
 * Shows a comment author's level badge only when the achievements system is enabled and the user's
 * rating may be shown; otherwise it hides the badge.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import android.widget.TextView

import javax.inject.Inject

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate

@FragmentScope
class CommentBaseUserLevelBinder @Inject constructor(
        private val achievementsSystemCriterion: AchievementsSystemCriterion
) {
    fun bindLevel(badgeViewGroup: View, levelView: TextView, user: User?) {
        if (achievementsSystemCriterion.isEnabled() && UserDelegate.isRatingShown(user)) {
            // The !! throws on a null user, so this branch relies on isRatingShown returning false
            // for null.
            levelView.text = UserDelegate.getFormattedUserCurrentLevel(user!!)
            badgeViewGroup.visibility = View.VISIBLE
        } else {
            // GONE also removes the badge's space from the layout, and the level text keeps its
            // previous value.
            badgeViewGroup.visibility = View.GONE
        }
    }
}
