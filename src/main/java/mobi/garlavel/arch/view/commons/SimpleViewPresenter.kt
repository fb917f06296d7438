/*
 * Presenter base that wraps the root view in a NewBaseControllerViewHolder and leaves the attach
 * and detach hooks empty, so subclasses override only what they need.
 */
package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

abstract class SimpleViewPresenter : BaseViewPresenter<NewBaseControllerViewHolder>() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
    }

    override fun createViewHolder(view: View) = NewBaseControllerViewHolder(view)

    override fun NewBaseControllerViewHolder.detachInternal() {
    }
}
