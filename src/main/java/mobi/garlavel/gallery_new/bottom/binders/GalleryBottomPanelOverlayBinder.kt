/*
 * Fades the bottom panel's icons, counters and background between an overlayed look and a normal
 * look. In the overlayed look everything is fully opaque over a visible background. In the normal
 * look the background fades out to GONE and the controls drop to 0.6, except that smile and
 * unsmile stay opaque when that reaction is active. Each bind queues its animations on the
 * caller's AnimationsManager after clearing it. initOverlay sets the normal starting state
 * instantly, without animation.
 */
package mobi.garlavel.gallery_new.bottom.binders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import co.`milavia`.bricks.extras.animation.AnimationsManager
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.util.AnimationUtils

@GalleryScope
class GalleryBottomPanelOverlayBinder @Inject constructor() {
    /**
     * Queues a 500 ms alpha animation from the view's current alpha, so a fade cut short resumes
     * from where it stopped.
     */
    private fun addAlphaAnimation(
        animationsManager: AnimationsManager,
        alpha: Float,
        view: View
    ) {
        // A view already at the target alpha gets no animation, so repeated binds with the same
        // state queue nothing for it.
        if (view.alpha != alpha) {
            animationsManager.add(AnimationUtils.animateAlpha(view, view.alpha, alpha, 500))
        }
    }

    private fun addAlphaAnimations(animationsManager: AnimationsManager, alpha: Float, vararg views: View) {
        for (view in views) {
            addAlphaAnimation(animationsManager, alpha, view)
        }
    }

    /**
     * Fades the view out over 500 ms and sets it GONE when the animation ends, so it is removed
     * from layout only after it has faded.
     */
    private fun addFadeOutAnimation(animationsManager: AnimationsManager, view: View) {
        // An already GONE view is skipped, so it gets no second fade.
        if (view.visibility != View.GONE) {
            animationsManager.add(
                AnimationUtils.animateFadeOut(view, 500, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
            )
        }
    }

    fun bindBottomPanelOverlay(
        viewsProvider: BottomPanelViewHolder,
        animationsManager: AnimationsManager,
        overlayed: Boolean,
        isSmiled: Boolean,
        isUnsmiled: Boolean
    ) {
        // Drops whatever the previous bind added before queueing the animations for the new state.
        animationsManager.clear()
        if (overlayed) {
            // The background view may be null. It is made VISIBLE before its alpha animation so
            // the fade-in can be seen.
            viewsProvider.bottomPanelBackground()?.let { view ->
                view.visibility = View.VISIBLE
                addAlphaAnimations(animationsManager, PANEL_OPAQUE, view)
            }

            addAlphaAnimations(
                animationsManager, PANEL_OPAQUE,
                viewsProvider.smileImage(),
                viewsProvider.smileCounter(),
                viewsProvider.unsmileImage(),
                viewsProvider.commentsImage(),
                viewsProvider.commentsCounter(),
                viewsProvider.activityImage(),
                viewsProvider.activityText()
            )
        } else {
            viewsProvider.bottomPanelBackground()?.let { view ->
                addFadeOutAnimation(animationsManager, view)
            }

            // Smile icon and counter stay opaque only while smiled: for example, isSmiled=false
            // targets 0.6.
            var alpha = if (isSmiled) PANEL_OPAQUE else PANEL_TRANSLUCENT
            addAlphaAnimations(animationsManager, alpha, viewsProvider.smileImage(), viewsProvider.smileCounter())

            alpha = if (isUnsmiled) PANEL_OPAQUE else PANEL_TRANSLUCENT
            addAlphaAnimation(animationsManager, alpha, viewsProvider.unsmileImage())

            // Comments and activity controls are translucent whenever the panel is not overlayed,
            // whatever the reaction state.
            addAlphaAnimations(
                animationsManager, PANEL_TRANSLUCENT,
                viewsProvider.commentsImage(),
                viewsProvider.commentsCounter(),
                viewsProvider.activityImage(),
                viewsProvider.activityText()
            )
        }
    }

    /**
     * Sets the non-overlayed state directly, with no animation and no reaction taken into account.
     */
    fun initOverlay(viewsProvider: BottomPanelViewHolder) {
        viewsProvider.bottomPanelBackground()?.visibility = View.GONE

        viewsProvider.smileImage().alpha = PANEL_TRANSLUCENT
        viewsProvider.smileCounter().alpha = PANEL_TRANSLUCENT

        viewsProvider.unsmileImage().alpha = PANEL_TRANSLUCENT

        viewsProvider.commentsImage().alpha = PANEL_TRANSLUCENT
        viewsProvider.commentsCounter().alpha = PANEL_TRANSLUCENT

        viewsProvider.activityImage().alpha = PANEL_TRANSLUCENT
        viewsProvider.activityText().alpha = PANEL_TRANSLUCENT
    }

    /**
     * These values match the ones SmileButtonBinder and UnsmileButtonBinder set directly, so bound
     * alphas and animated alphas agree.
     */
    private companion object {
        const val PANEL_OPAQUE = 1f
        const val PANEL_TRANSLUCENT = 0.6f
    }
}
