/*
 * Connects the toolbar's back button to the studio back interaction while the view is attached,
 * and releases the button on detach.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions

class StudioPublishToolbarPresenter
@Inject
constructor(private val backInteractions: StudioBackInteractions) : SimpleViewPresenter() {

    private var backButton: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val backButton: View? = view.findViewById(R.id.ivBack)
        this@StudioPublishToolbarPresenter.backButton = backButton
        // Throws if the layout has no ivBack view. The click subscription is registered through
        // addDisposable.
        addDisposable(backButton!!.clicks().subscribe {
            backInteractions.back()
        })
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        backButton = null
    }

}
