/*
 * Binds one category row to its checked text view: enabled state, checkbox icon, label and a click
 * handler. The click sends the inverted checked state to the interactions. The two drawables are
 * loaded once per binder and reused for every row it binds.
 */
package mobi.garlavel.studio.publish.categories

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckedTextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

class PublishMemeCategoriesItemViewBinder @Inject constructor(
    context: Context,
    private val interactions: PublishMemeCategoriesInteractions
) : ViewBinder<ViewHolder, PublishMemeCategoriesAdapter.Item> {
    private val checkedDrawable = AppCompatResources.getDrawable(
        context,
        R.drawable.ic_checkbox_blue
    )
    private val uncheckedDrawable = AppCompatResources.getDrawable(
        context,
        R.drawable.ic_checkbox_unchecked
    )
    /**
     * Holds only the most recently bound view; each bindData overwrites it.
     */
    private var checkedTextView: AppCompatCheckedTextView? = null

    override fun bindData(viewHolder: ViewHolder, data: PublishMemeCategoriesAdapter.Item) {
        checkedTextView = viewHolder.view.findViewById(R.id.ectvPublishMemeCategory)
        checkedTextView!!.run {
            isEnabled = data.isEnabled
            applyCheckedState(this, data.isSelected)
            // This re-enables clicks that the listener turned off on an earlier click of a
            // recycled view.
            isClickable = true
            text = data.category.name
            setOnClickListener {
                // Disabling clicks until the next bind means rapid taps send a single change. A
                // checked row sends false.
                isClickable = false
                interactions.onCategorySelectedChanged(data.category, !isChecked)
            }
        }
    }

    private fun applyCheckedState(
        checkedTextView: AppCompatCheckedTextView,
        checked: Boolean
    ) {
        val drawable = if (checked) {
            checkedDrawable
        } else {
            uncheckedDrawable
        }
        // getDrawable may return null, which leaves the left slot empty.
        checkedTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // isChecked is kept in step with the icon because the click listener reads it to compute
        // the new state.
        checkedTextView.isChecked = checked
    }
}
