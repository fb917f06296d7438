/*
 * Binds the daily achievement sheet. It shows the type's completion text and description, its
 * action text, and the count of its first task, then sets up the verify button through
 * AchievementPopupCommons. No image is loaded here.
 */
package mobi.garlavel.achievements.popups.achievement

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import javax.inject.Inject
import kotlin.collections.first
import mobi.garlavel.R
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class DailyAchievementBottomSheetViewBinder @Inject constructor(
    context: Context,
    private val interactions: AchievementsPopupInteractions
) : ViewBinder<NewBaseControllerViewHolder, Achievement> {

    private val progressIndicatorAnimationDiff = context.getString(R.string.achievement_indicator_diff)

    /**
     * first() throws NoSuchElementException when typeTasks is empty, so a daily achievement must
     * have at least one task. Only the first task counts: with tasks of counts 3 and 5, the sheet
     * shows "3".
     */
    private fun getFirstTaskCount(achievement: Achievement): Int {
        return achievement.typeAchievement.typeTasks.first().count
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Achievement) {
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteTitle)!!.isVisible = true
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteTitle)!!.text = data.typeAchievement.completeText
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteDescription)!!.text = data.typeAchievement.completeDescription
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteDescription)!!.isVisible = true
        viewHolder.containerView?.findViewById<TextView>(R.id.dailyCountDescription)!!.text = data.typeAchievement.actionText
        // The Int is converted to text first, because passing an Int to TextView.setText would
        // treat it as a string resource id. For example, a count of 3 is displayed as "3".
        getFirstTaskCount(data).toString().also {
            viewHolder.containerView?.findViewById<TextView>(R.id.dailyCount)!!.text = it
        }
        // The button appears only for a locked achievement with an email or phone verification
        // task; otherwise it is hidden.
        AchievementPopupCommons.bindVerifyButton(
            viewHolder.containerView?.findViewById(R.id.achievementVerifyButton)!!,
            data,
            interactions
        )
    }
}
