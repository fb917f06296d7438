/*
 * Binds the progress variant of the achievement sheet. It shows the type's completion text and
 * description and sets up the verify button through AchievementPopupCommons. It then loads the
 * lock image or the normal image, depending on isLocked. Unlike the plain binder, it never writes
 * the name or description fields. Unbinding clears the button listener and Glide's request on the
 * image view.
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

class AchievementWithProgressBottomSheetViewBinder @Inject constructor(
    context: Context,
    private val interactions: AchievementsPopupInteractions,
    private val fragment: Fragment
) : ViewBinder<NewBaseControllerViewHolder, Achievement> {

    /**
     * Lazy, so the drawable is resolved only on the first empty URL or first Glide request. After
     * that it is cached for this binder instance.
     */
    private val awardDrawableDefault: Lazy<Drawable?> = lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_award_default)
    }
    private val progressIndicatorAnimationDiff = context.getString(R.string.achievement_indicator_diff)

    private fun loadImage(holder: NewBaseControllerViewHolder, imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!.setImageDrawable(awardDrawableDefault.value)
        } else {
            // Blanks the view before the asynchronous load so the old image does not linger; a
            // failed load falls back to the default drawable.
            holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!.setImageDrawable(null)
            Glide.with(fragment).load(imageUrl).error(awardDrawableDefault.value)
                .also {
                    it.into(holder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!)
                }
        }
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Achievement) {
        // Visibility is set to true explicitly because AchievementBottomSheetViewBinder sets these
        // same ids to hidden.
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteTitle)!!.isVisible = true
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteTitle)!!.text = data.typeAchievement.completeText
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteDescription)!!.text = data.typeAchievement.completeDescription
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementCompleteDescription)!!.isVisible = true

        AchievementPopupCommons.bindVerifyButton(
            viewHolder.containerView?.findViewById(R.id.achievementVerifyButton)!!,
            data,
            interactions
        )

        // A null or empty URL in either branch shows the default award drawable, with no Glide
        // request.
        if (data.isLocked) {
            loadImage(viewHolder, data.typeAchievement.imageLockUrl)
        } else {
            loadImage(viewHolder, data.typeAchievement.imageUrl)
        }
    }

    /**
     * Mirrors bindData: removes the listener set by bindVerifyButton and cancels or clears any
     * Glide load on the image.
     */
    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.containerView?.findViewById<TextView>(R.id.achievementVerifyButton)!!.setOnClickListener(null)
        Glide.with(fragment).clear(viewHolder.containerView?.findViewById<ImageView>(R.id.achievementImage)!!)
    }
}
