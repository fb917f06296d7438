/*
 * Fills an achievement bottom sheet's name, description and image from an Achievement. When the
 * achievement is locked it shows fixed locked strings and the lock image instead. The verify
 * button is handed to AchievementPopupCommons, and the completion title and description are
 * hidden. unbindData drops the button's click listener and clears Glide's work on the image, so it
 * is meant to follow each bindData on the same holder. Every view lookup ends in !!, so the
 * holder's container view and each id must exist or binding throws.
 */
package mobi.garlavel.achievements.popups.achievement

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import mobi.garlavel.R
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import javax.inject.Inject

class AchievementBottomSheetViewBinder @Inject constructor(
    context: Context,
    private val interactions: AchievementsPopupInteractions,
    private val fragment: Fragment
) : ViewBinder<NewBaseControllerViewHolder, Achievement> {

    /**
     * Resolved once, when the binder is built. It is shown both when no image URL is given and as
     * Glide's error fallback; getDrawable returns a nullable value, so the image may end up empty.
     */
    private val awardDrawableDefault: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_award_default)

    private fun loadImage(holder: NewBaseControllerViewHolder, imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!.setImageDrawable(awardDrawableDefault)
        } else {
            // Clears whatever the view showed before the asynchronous load starts, so a rebound
            // holder does not keep showing the previous achievement's picture while Glide loads.
            holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!.setImageDrawable(null)
            // Glide.with(fragment) ties the request to the fragment's lifecycle; if the load
            // fails, the default award drawable is shown instead.
            Glide.with(fragment).load(imageUrl).error(awardDrawableDefault)
                .also {
                    it.into(holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!)
                }
        }
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Achievement) {
        // A locked achievement never shows its own title or description, only the generic locked
        // strings, and its image comes from imageLockUrl rather than imageUrl.
        if (data.isLocked) {
            viewHolder.containerView?.findViewById<TextView>(R.id.achievementName)!!.text =
                viewHolder.context.getString(R.string.achievement_locked_title)
            viewHolder.containerView?.findViewById<TextView>(R.id.achievementDescription)!!.text =
                viewHolder.context.getString(R.string.achievement_locked_description)
            loadImage(viewHolder, data.typeAchievement.imageLockUrl)
        } else {
            viewHolder.containerView?.findViewById<TextView>(R.id.achievementName)!!.text =
                data.typeAchievement.title
            viewHolder.containerView?.findViewById<TextView>(R.id.achievementDescription)!!.text =
                data.typeAchievement.description
            loadImage(viewHolder, data.typeAchievement.imageUrl)
        }

        AchievementPopupCommons.bindVerifyButton(
            viewHolder.containerView?.findViewById(R.id.achievementVerifyButton)!!,
            data,
            interactions
        )

        // The completion fields belong to the progress and daily layouts; this binder always hides
        // them.
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteTitle)!!.isVisible = false
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteDescription)!!.isVisible = false
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementVerifyButton)!!.setOnClickListener(null)
        Glide.with(fragment).clear(viewHolder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!)
    }
}
