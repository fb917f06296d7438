/*
 * Shared verify-button logic for the achievement popups. The button is shown only for a locked
 * achievement whose tasks include an "email_verified" or "phone_verified" event. It is then
 * labelled for that check, and a click opens the matching screen and then dismisses the popup. In
 * every other case the button is hidden and its click listener is removed.
 */
package mobi.garlavel.achievements.popups.achievement

import android.view.View
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.achievements.model.entities.Achievement

object AchievementPopupCommons {

    private fun onEmailVerifyClicked(interactions: AchievementsPopupInteractions, it: View) {
        interactions.goToEmailVerification()
        interactions.dismiss()
    }

    private fun onPhoneVerifyClicked(interactions: AchievementsPopupInteractions, it: View) {
        interactions.gotoPhoneVerification()
        interactions.dismiss()
    }

    /**
     * Compares each task's event with the given string exactly; an achievement with no tasks
     * yields false.
     */
    private fun hasTaskEvent(achievement: Achievement, event: String?): Boolean {
        return achievement.typeAchievement.typeTasks.any { it.event == event }
    }

    fun bindVerifyButton(
        achievementVerifyButton: TextView,
        achievement: Achievement,
        interactions: AchievementsPopupInteractions
    ) {
        val canVerify =
            hasTaskEvent(achievement, "email_verified") ||
                    hasTaskEvent(achievement, "phone_verified")
        // An unlocked achievement hides the button even if it has a verification task.
        if (achievement.isLocked && canVerify) {
            achievementVerifyButton.visibility = View.VISIBLE
            // If both events are present, the email branch wins because it is checked first. No
            // else branch is needed, since canVerify guarantees one of the two matches.
            when {
                hasTaskEvent(achievement, "email_verified") ->
                    achievementVerifyButton.apply {
                        setText(R.string.achievements_popup_verify_email)
                        setOnClickListener { onEmailVerifyClicked(interactions, it) }
                    }
                hasTaskEvent(achievement, "phone_verified") ->
                    achievementVerifyButton.apply {
                        setText(R.string.achievements_popup_verify_phone)
                        setOnClickListener { onPhoneVerifyClicked(interactions, it) }
                    }
            }
        } else {
            // Removing the listener keeps a hidden button from still firing a previous
            // achievement's click.
            achievementVerifyButton.visibility = View.GONE
            achievementVerifyButton.setOnClickListener(null)
        }
    }
}
