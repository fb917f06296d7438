/*
 * Sets a comment's unsmile icon to the active drawable when the viewer has unsmiled it, and to a
 * tinted inactive drawable otherwise. The active drawable is loaded at construction. The inactive
 * one is built on the first bind that needs it and then cached, using the same tint colour source
 * as the smile binder.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import app.files.DrawableUtils
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.rest.content.Comment

@ActivityScope
open class CommentBaseUnsmilesBinder @Inject constructor(
    context: Context,
    resourceManager: CommentsResourceManager,
    smileResourcesProvider: SmileResourcesProvider
) {

    private val unsmileActiveDrawable =
        AppCompatResources.getDrawable(
            context,
            smileResourcesProvider.commentUnsmileActiveDrawableRes()
        )

    // Postpone loading of inactive unsmile drawable
    private val inactiveUnsmileDrawableLazy = lazy {
        DrawableUtils.getTintedDrawable(
            context,
            smileResourcesProvider.commentUnsmileInactiveDrawableRes(),
            resourceManager.getCommentsResources().getTintSmileColor()
        )
    }

    private fun getInactiveUnsmileDrawable(): Drawable = inactiveUnsmileDrawableLazy.value

    open fun bindUnsmiles(unsmilesImageView: ImageView, comment: Comment) {
        unsmilesImageView.setImageDrawable(
            when {
                // Only is_unsmiled is consulted; is_smiled has no effect on this icon.
                comment.is_unsmiled -> unsmileActiveDrawable
                else -> getInactiveUnsmileDrawable()
            }
        )
    }
}
