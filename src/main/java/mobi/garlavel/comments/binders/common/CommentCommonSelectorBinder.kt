/*
 * Shows a checked or unchecked icon on a comment's selection marker. Both drawables are loaded
 * once per binder, which is fragment-scoped unlike the activity-scoped binders, and are shared by
 * all rows.
 */
package mobi.garlavel.comments.binders.common

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class CommentCommonSelectorBinder @Inject constructor(context: Context) {

    //region Drawable
    private val checkDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_check_blue)
    private val uncheckDrawable = AppCompatResources.getDrawable(context, R.drawable.white_40_round_border)
    //endregion

    //region Bind selector
    fun bindSelector(selectorImageView: ImageView, isSelected: Boolean) {
        // AppCompatResources.getDrawable may return null, and passing null to setImageDrawable
        // clears the image.
        selectorImageView.setImageDrawable(if (isSelected) checkDrawable else uncheckDrawable)
    }
    //endregion

}
