/*
 * Supplies a tutorial page showing a Lottie animation with a title and description, and drives
 * that animation as the page becomes visible or hidden. createViewHolder inflates the layout,
 * builds a LottieOverlayAnimator on the animation view and applies any repeat settings.
 * bindViewHolder fills in the texts and creates an animator only if none exists. onEntryVisible
 * starts the animation, onEntryInvisible cancels it, and recycleViewHolder destroys the animator.
 */
package mobi.garlavel.gallery.tutorials.highlight.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.R
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

class AnimationTutorialEntry(private val lottieAnimation: LottieAnimation, private val title: CharSequence, private val description: CharSequence, override val buttonText: CharSequence) : TutorialAdapter.TutorialEntry {

    /**
     * One animator per entry, tied to the holder it was built for; binding a different holder
     * keeps the existing animator.
     */
    private var animator: LottieOverlayAnimator? = null

    /**
     * NO_VALUE leaves the view's own repeat setting. These are read only in createViewHolder, so
     * changing them later affects no holder already made.
     */
    var repeatMode = NO_VALUE
    var repeatCount = NO_VALUE

    override fun bindViewHolder(viewHolder: TutorialAdapter.TutorialViewHolder) {
        // Smart cast; a holder made by another entry type throws ClassCastException.
        viewHolder as ViewHolder
        viewHolder.tutorialTitle.text = title
        viewHolder.tutorialDescription.text = description
        if (animator == null) animator = LottieOverlayAnimator(viewHolder.tutorialAnimation)
    }

    override fun createViewHolder(parent: ViewGroup): TutorialAdapter.TutorialViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_animation_tutorial_item, parent, false)
        val viewHolder = ViewHolder(view)
        // Always builds a fresh animator for the new holder, replacing any earlier reference.
        animator = LottieOverlayAnimator(viewHolder.tutorialAnimation)
        if (repeatMode != NO_VALUE) viewHolder.tutorialAnimation.repeatMode = repeatMode
        if (repeatCount != NO_VALUE) viewHolder.tutorialAnimation.repeatCount = repeatCount
        return viewHolder
    }

    /**
     * This call and the ones below require createViewHolder or bindViewHolder first, since animator is dereferenced
     * with !!.
     */
    override fun onEntryInvisible() {
        animator!!.cancel(lottieAnimation)
    }

    override fun onEntryVisible() {
        animator!!.startAnimation(lottieAnimation)
    }

    /**
     * After this, visibility callbacks throw until createViewHolder or bindViewHolder runs again.
     */
    override fun recycleViewHolder() {
        animator!!.destroy()
        animator = null
    }

    class ViewHolder(view: View) : TutorialAdapter.TutorialViewHolder(view) {

        @BindView(R.id.tutorialAnimation)
        lateinit var tutorialAnimation: LottieAnimationView
        @BindView(R.id.tutorialTitle)
        lateinit var tutorialTitle: TextView
        @BindView(R.id.tutorialDescription)
        lateinit var tutorialDescription: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    companion object {
        const val NO_VALUE = Int.MIN_VALUE
    }
}
