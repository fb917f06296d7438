/*
 * Wraps a view in a hint holder and lets the error text appearance binder follow the description
 * LiveData until release.
 */
package app.editor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import app.style.ErrorTextAppearanceBinder
import description.DescriptionViewModel
import ui.holder.DescriptionHintViewHolder
import ui.view.ViewLifecycle

class BinderPresenter(
    private val viewModel: DescriptionViewModel,
    private val binder: ErrorTextAppearanceBinder
) : ViewLifecycle {

    private var viewHolder: DescriptionHintViewHolder? = null

    private fun requireViewHolder(): DescriptionHintViewHolder {
        return requireNotNull(viewHolder)
    }

    /**
     * Must follow attach, since requireNotNull throws when no holder exists. The binder is
     * detached and recycled before the holder is released and dropped.
     */
    override fun release() {
        binder.detach(requireViewHolder())
        binder.recycle(requireViewHolder())
        viewHolder?.release2()
        viewHolder = null
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = DescriptionHintViewHolder(view).also {
            binder.attach(it)
            binder.bindLiveData(viewModel.getDescription() as LiveData<String?>)
        }
    }

}
