/*
 * Holds the error row's container view and passes retry button clicks to a callback that the
 * binder sets.
 */
package mobi.garlavel.digests.view.list.error

import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class DigestErrorViewHolder(view: View) : BaseControllerViewHolder(view) {
    @BindView(R.id.listErrorContainer)
    lateinit var errorContainer: ViewGroup
    var retry: (() -> Unit)? = null

    override fun unbind() {
        // Clearing the callback before the base unbind stops a recycled holder from calling a
        // stale retry handler.
        retry = null
        super.unbind()
    }

    @OnClick(R.id.listErrorButton)
    fun onRetryClicked() {
        retry?.invoke()
    }
}
