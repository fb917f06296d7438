/*
 * Inflates the controller's layout into the given view, which must be a ViewGroup, adds it as a
 * child and hands it to the controller; detach reverses this. Visibility calls pass straight
 * through to the controller.
 */
package mobi.garlavel.gallery.footer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

class FooterViewControllerWrapper @Inject constructor(private val context: Context, private val viewController: IFooterViewController) : IFooterViewControllerWrapper {

    private lateinit var rootView : ViewGroup
    private lateinit var footer: View

    override fun attach(view: View, args: Bundle) {
        rootView = view as ViewGroup
        val viewId = viewController.viewId
        // A viewId of -1 skips inflation and leaves footer uninitialized, so a later detach does
        // nothing.
        if (viewId != -1) {
            footer = LayoutInflater.from(context).inflate(viewId, rootView, false);
            rootView.addView(footer);
            viewController.attach(footer, args)
        }
    }

    override fun detach() {
        if (::footer.isInitialized) {
            viewController.detach();
            rootView.removeView(footer)
        }
    }

    override fun setVisibility(visible: Boolean) {
        viewController.setVisibility(visible)
    }
}
