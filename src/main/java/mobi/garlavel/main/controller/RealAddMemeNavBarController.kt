/*
 * Shows the add-meme button in a toolbar and sends its clicks to the create-meme screen. unbind
 * removes the listener and drops the view reference.
 */
package mobi.garlavel.main.controller

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions

class RealAddMemeNavBarController(private val toolbarMenuInteractions: ToolbarMenuInteractions) : AddMemeNavBarController {

    private var addMemeView: View? = null

    override fun bind(toolbar: View) {
        // If the toolbar has no such view, the field stays null and nothing is wired.
        addMemeView = toolbar.findViewById<View>(R.id.ivAddMemeNavBar)?.also { view ->
            view.setOnClickListener { toolbarMenuInteractions.navigateToCreateMeme() }
            ViewUtils.setViewVisibility(view, true)
        }
    }

    override fun unbind() {
        addMemeView?.let {view ->
            view.setOnClickListener(null)
        }
        // Clearing the reference stops this controller from keeping the old toolbar view after
        // unbind.
        addMemeView = null
    }
}
