/*
 * Shows the unsmile image only for comments that are not deleted, and only then lets the base
 * binder fill it in. A deleted comment leaves the image GONE and skips base binding.
 */
package comment.view2

import android.content.Context
import android.view.View
import android.widget.ImageView
import mobi.garlavel.rest.content.Comment
import app.reactions.ReactionResources

class UnsmilesBinder(
    context: Context,
    smileResourcesProvider: ReactionResources
) : comment.binders.UnsmilesBinder(context, smileResourcesProvider) {
    override fun bindUnsmiles(
        unsmilesImageView: ImageView,
        comment: Comment
    ) {
        // Visibility is written on every call, so a view reused from a deleted comment becomes
        // visible again.
        val isEnabled = !comment.isDeleted
        unsmilesImageView.visibility =
            if (isEnabled)
                View.VISIBLE
            else
                View.GONE

        if (isEnabled)
            super.bindUnsmiles(unsmilesImageView, comment)
    }
}
