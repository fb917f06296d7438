/*
 * Turns a view into an action button whose enabled state the binder drives from the description
 * LiveData. A click returns the current description to the calling activity as RESULT_OK and
 * finishes that activity.
 */
package app.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.appcompat.app.AppCompatActivity
import app.style.ButtonEnabledBinder
import description.DescriptionViewModel
import ui.holder.ActionViewHolder
import ui.view.ViewLifecycle

class ActivityResultPresenter(
    private val viewModel: DescriptionViewModel,
    private val binder: ButtonEnabledBinder,
    private val activity: AppCompatActivity
) : ViewLifecycle {

    private var viewHolder: ActionViewHolder? = null

    private fun requireViewHolder(): ActionViewHolder {
        return requireNotNull(viewHolder)
    }

    private fun onActionViewClicked() {
        val intent = Intent().apply {
            // A null description is sent as an empty string under DESCRIPTION_EXTRA_KEY.
            putExtra("DESCRIPTION_EXTRA_KEY", viewModel.getDescription().value as String? ?: "")
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * Requires a prior attach: without a view holder, requireNotNull throws before anything is
     * detached.
     */
    override fun release() {
        binder.detach(requireViewHolder())
        binder.recycle(requireViewHolder())
        viewHolder?.release2()
        viewHolder = null
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = ActionViewHolder(
            itemView = view,
            onClickAction = ::onActionViewClicked
        )
        binder.attach(requireViewHolder())
        binder.bindLiveData(viewModel.getDescription() as LiveData<String?>)
    }
}
