/*
 * Shows a close image on attach and finishes the host activity when it is tapped, with repeated
 * taps throttled.
 */
package mobi.garlavel.social.auth.home.social

import android.app.Activity
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.util.rx.widget.throttleClicks

class CloseButtonPresenter @Inject constructor(private val activity: Activity) : SimpleViewPresenter() {

    private var closeView: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        closeView = view.findViewById(R.id.closeEntryImage)
        // Throws if the layout has no closeEntryImage view; the subscription goes to addDisposable
        // rather than being kept in a field.
        closeView!!
            .throttleClicks()
            .subscribe { activity.finish() }
            .addDisposable()
        closeView!!.visibility = View.VISIBLE
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Only the view reference is dropped here; its visibility is left as it was.
        closeView = null
    }
}
