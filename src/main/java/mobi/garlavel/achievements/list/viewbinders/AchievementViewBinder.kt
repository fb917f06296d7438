/*
 * Binds one achievement row. It shows a multiplier label only when the achievement was completed
 * more than once, the action text as the name, and an image loaded with Glide or a default award
 * drawable. Only own-user rows get a click listener, which forwards to the interactions object
 * together with userId. If interactions is null, the click does nothing. Locked achievements are
 * dimmed by alpha, and unbinding cancels the row's image load.
 */
package mobi.garlavel.achievements.list.viewbinders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import mobi.garlavel.R
import mobi.garlavel.achievements.list.AchievementsListInteractions
import mobi.garlavel.achievements.list.entities.AdapterAchievement
import mobi.garlavel.achievements.model.entities.AchievementInfo
import mobi.garlavel.achievements.model.entities.isLocked
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import javax.inject.Inject

class AchievementViewBinder @Inject constructor(
    context: Context,
    private val fragment: Fragment
) : ViewBinder<BaseControllerViewHolder, AdapterAchievement> {

    var interactions: AchievementsListInteractions? = null
    /**
     * The value is read only inside the click callback, so it must be assigned before an own-user
     * row is clicked.
     */
    lateinit var userId: String
    /**
     * Resolved once per binder and reused for every row, both as the default image and as the
     * Glide error image. It may be null if the resource cannot be resolved.
     */
    private val awardDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_award_default)

    private fun onAchievementClicked(achievement: AchievementInfo, view: View) {
        interactions?.achievementClicked(userId, achievement)
    }

    private fun loadImage(holder: BaseControllerViewHolder, url: String?) {
        // A null or empty URL skips Glide and shows the default award at once.
        if (url.isNullOrEmpty()) {
            holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!
                .setImageDrawable(awardDrawable)
        } else {
            // Clears the previous image first, so a recycled row does not show another row's
            // picture while the new one loads.
            holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!
                .setImageDrawable(null)
            Glide
                .with(fragment)
                .load(url)
                .error(awardDrawable)
                .into(holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!)
        }
    }

    override fun bindData(viewHolder: BaseControllerViewHolder, data: AdapterAchievement) {
        val typeAchievement = data.typeAchievement

        // The label is hidden for counts of 0 or 1. For example, a completeCount of 3 shows it.
        ViewUtils.setViewVisibility(
            viewHolder.containerView?.findViewById<View>(R.id.achievementMultiplier),
            typeAchievement.completeCount > 1
        )

        // The text is set on every bind, whether or not the label is visible.
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementMultiplier)!!.text =
            viewHolder.context.getString(
                R.string.achievement_multiplier,
                typeAchievement.completeCount
            )

        viewHolder.containerView?.findViewById<TextView>(R.id.achievementName)!!.text =
            typeAchievement.typeAchievement.actionText

        loadImage(viewHolder, typeAchievement.imageUrl)

        if (data.isOwnUser)
            viewHolder.view.setOnClickListener { onAchievementClicked(typeAchievement, it) }

        // Locked images get alpha 0.4 and unlocked ones 1. Both branches set the value, so a
        // recycled view never keeps the previous row's alpha.
        if (typeAchievement.isLocked) {
            viewHolder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!.alpha =
                NOT_OWNED_ACHIEVEMENT_ALPHA
        } else {
            viewHolder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!.alpha =
                OWNED_ACHIEVEMENT_ALPHA
        }
    }

    override fun unbindData(viewHolder: BaseControllerViewHolder) {
        // Cancels any pending Glide request for the image, so a late result cannot land in the
        // view after it is reused.
        Glide.with(fragment).clear(viewHolder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!)
    }

    private companion object {
        @Deprecated("Achievement image alpha")
        const val NOT_OWNED_ACHIEVEMENT_ALPHA = 0.4f

        @Deprecated("Achievement image alpha")
        const val OWNED_ACHIEVEMENT_ALPHA = 1f
    }
}
