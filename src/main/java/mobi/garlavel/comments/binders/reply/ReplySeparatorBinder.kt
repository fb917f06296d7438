/*
 * Shows or hides a reply separator view and, when it is shown, sets its background to the wave
 * drawable tinted for either the faded or the plain state.
 */
package mobi.garlavel.comments.binders.reply

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import app.files.DrawableUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.ActivityScope
import javax.inject.Inject

@ActivityScope
class ReplySeparatorBinder @Inject constructor(
    resourceManager: CommentsResourceManager
) {

    /**
     * Both tinted drawables are built once on first use and then shared as the background of every
     * separator this binder handles.
     */
    private val fadeDrawable: Drawable by lazy {
        DrawableUtils.getTintedDrawable(
            resourceManager.commentsResources.waveDrawable,
            resourceManager.commentsResources.commentFadeColor
        )
    }

    private val plainDrawable: Drawable by lazy {
        DrawableUtils.getTintedDrawable(
            resourceManager.commentsResources.waveDrawable,
            0
        )
    }

    fun bindSeparator(separatorView: View, needSeparate: Boolean, needFade: Boolean, isTopMarginOverride: Boolean = false) {
        ViewUtils.setViewVisibility(separatorView, needSeparate)
        if (!needSeparate) {
            return
        }

        separatorView.background = if (needFade) fadeDrawable else plainDrawable

        // The override only applies when the view sits in a RelativeLayout and is skipped with any
        // other layout params. Reassigning layoutParams makes the view lay out again.
        if (isTopMarginOverride) {
            (separatorView.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                topMargin = separatorView.context.resources.getDimension(R.dimen.layout_spacing_18)
                    .toInt()
                separatorView.layoutParams = this
            }
        }
    }
}
