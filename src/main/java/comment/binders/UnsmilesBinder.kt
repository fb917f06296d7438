/*
 * Sets the dislike icon for a comment: the active icon when the viewer unsmiled, otherwise an
 * inactive icon tinted white_40.
 */
package comment.binders

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.files.DrawableUtils
import app.reactions.ReactionResources
import com.americasbestpics.R
import xd.lazyNone
import androidx.core.content.ContextCompat
import mobi.garlavel.rest.content.Comment

open class UnsmilesBinder(context: Context, smileResourcesProvider: ReactionResources) {

    /**
     * Both drawables are built on first use, and the same instance is then set on every image view
     * this binder touches; the active one may be null.
     */
    private val activeUnsmileDrawable by lazyNone {
        ContextCompat.getDrawable(context, smileResourcesProvider.dislikeSmallActiveIcon)
    }
    private val inactiveUnsmileDrawable: Drawable by lazy {
        DrawableUtils.getTintedDrawable(context, smileResourcesProvider.dislikeSmallIcon, context.getColor(R.color.white_40))
    }

    open fun bindUnsmiles(unsmilesImageView: ImageView, comment: Comment) {
        unsmilesImageView.setImageDrawable(if (comment.is_unsmiled) activeUnsmileDrawable else inactiveUnsmileDrawable)
    }
}
