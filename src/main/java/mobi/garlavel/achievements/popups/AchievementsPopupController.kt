/*
 * Shows one achievement or level-up bottom sheet at a time. Each show call claims the shownPopupId
 * slot, shows a progress dialog, observes the view model's LiveData once and starts the load. When
 * the load succeeds or fails, the dialog hides and, if data came back, the sheet is shown with
 * optional sound and vibration. The slot is freed when no data arrives or when onPopupHidden gets
 * the same id. fillIntent puts an IntentPopupData into an intent.
 */
package mobi.garlavel.achievements.popups

import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import mobi.garlavel.achievements.model.RatingsViewModel
import mobi.garlavel.achievements.model.UserAchievementViewModel
import mobi.garlavel.achievements.model.entities.LevelRating
import mobi.garlavel.achievements.model.entities.Period
import mobi.garlavel.achievements.model.entities.UserAchievement
import mobi.garlavel.achievements.popups.achievement.AchievementBottomSheetFragment
import mobi.garlavel.achievements.popups.achievement.AchievementBottomSheetPresenter
import mobi.garlavel.achievements.popups.levelup.LevelUpBottomSheetFragment
import mobi.garlavel.achievements.popups.levelup.LevelUpBottomSheetPresenter
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status

class AchievementsPopupController(
    private val fragmentActivity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val ratingsViewModel: RatingsViewModel,
    private val userAchievementViewModel: UserAchievementViewModel
) {
    /**
     * The id of the popup being loaded or shown; while it is set, new popups are refused.
     */
    private var shownPopupId: String? = null
    /**
     * Kept so that onPopupDismissedByUser can stop the sound.
     */
    private var ringtone: Ringtone? = null

    fun showAchievement(
        achievementId: String,
        userId: String,
        isFromAchievementsList: Boolean,
        playSound: Boolean,
        withProgress: Boolean,
        vibrate: Boolean = false
    ): LiveData<Resource<UserAchievement>>? {
        // Returns null and loads nothing when another popup holds the slot or the state is saved.
        if (!startPopup(achievementId)) {
            return null
        }
        // The observer is registered before loadUserAchievement starts, so the result of that load
        // reaches observeOnce.
        val liveData = userAchievementViewModel.getUserAchievement(achievementId)
        observeOnce(liveData) { userAchievement ->
            val achievement = userAchievement?.achievement
            // A failed load or a missing achievement frees the slot with no sheet and no sound, so
            // a later call can show a popup.
            if (achievement == null) {
                shownPopupId = null
                return@observeOnce
            }
            // isDaily is true only when the achievement's period is DAILY.
            val arguments = AchievementBottomSheetPresenter.Arguments(
                achievementId = achievementId,
                userId = userId,
                isDaily = achievement.typeAchievement.period == Period.DAILY,
                isFromAchievementsList = isFromAchievementsList,
                withProgress = withProgress
            )
            AchievementBottomSheetFragment().apply {
                this.arguments = AchievementBottomSheetPresenter.fillArgs(arguments)
            }.show(fragmentManager, ACHIEVEMENT_POPUP_TAG)
            // Sound and vibration happen only after the sheet is shown.
            notifyUser(playSound, vibrate)
        }
        userAchievementViewModel.loadUserAchievement(achievementId, userId, achievementId)
        return liveData
    }

    fun showLevelUp(ratingId: String, userId: String, playSound: Boolean, vibrate: Boolean): LiveData<Resource<LevelRating>>? {
        if (!startPopup(ratingId)) {
            return null
        }
        val liveData = ratingsViewModel.getRating(ratingId)
        observeOnce(liveData) { levelRating ->
            if (levelRating == null) {
                // A failed load frees the slot, as for achievements.
                shownPopupId = null
                return@observeOnce
            }
            LevelUpBottomSheetFragment().apply {
                arguments = LevelUpBottomSheetPresenter.fillArgs(LevelUpBottomSheetPresenter.Args(userId, ratingId))
            }.show(fragmentManager, LEVEL_UP_POPUP_TAG)
            notifyUser(playSound, vibrate)
        }
        ratingsViewModel.loadRating(ratingId, userId, ratingId)
        return liveData
    }

    fun onPopupHidden(id: String) {
        // Frees the slot only for the matching id. If "a2" holds it, onPopupHidden("a1") leaves it
        // held.
        if (shownPopupId == id) {
            shownPopupId = null
        }
    }

    /**
     * Only stops the sound; the slot is freed by onPopupHidden.
     */
    fun onPopupDismissedByUser() {
        ringtone?.stop()
        ringtone = null
    }

    private fun startPopup(id: String): Boolean {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so such
        // calls are refused here.
        if (shownPopupId != null || fragmentManager.isStateSaved) {
            return false
        }
        shownPopupId = id
        // The dialog stays up until observeOnce sees SUCCESS or ERROR.
        contentProgressDialogController.show()
        return true
    }

    private fun <T> observeOnce(liveData: LiveData<Resource<T>>, onLoaded: (T?) -> Unit) {
        liveData.observe(fragmentActivity, object : Observer<Resource<T>> {
            override fun onChanged(value: Resource<T>) {
                // Other statuses, such as loading, leave the observer in place.
                if (value.status != Status.SUCCESS && value.status != Status.ERROR) {
                    return
                }
                // Removed before the callback, so each observer handles one result only.
                liveData.removeObserver(this)
                contentProgressDialogController.hide()
                // An error gives null, the same as success with no data.
                onLoaded(if (value.status == Status.SUCCESS) value.data else null)
            }
        })
    }

    private fun notifyUser(playSound: Boolean, vibrate: Boolean) {
        if (playSound) {
            // getRingtone can return null; then nothing plays and ringtone becomes null.
            ringtone = RingtoneManager.getRingtone(
                fragmentActivity,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )?.also { it.play() }
        }
        if (vibrate) {
            // The safe cast gives null when there is no vibrator service, and vibration is
            // skipped.
            val vibrator = fragmentActivity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    companion object {
        private const val ACHIEVEMENT_POPUP_TAG = "mobi.garlavel.achievements.popups.ACHIEVEMENT_POPUP"
        private const val LEVEL_UP_POPUP_TAG = "mobi.garlavel.achievements.popups.LEVEL_UP_POPUP"
        private const val INTENT_POPUP_DATA_KEY = "mobi.garlavel.achievements.popups.INTENT_POPUP_DATA"
        private const val VIBRATION_DURATION_MS = 300L

        @JvmStatic
        fun fillIntent(data: IntentPopupData, intent: Intent) {
            intent.putExtra(INTENT_POPUP_DATA_KEY, data)
        }
    }
}
