/*
 * Binds the main menu overlay's views and routes their clicks to MenuActionsDirector. The add-meme
 * layout starts adding a meme, and the background layout, close button and bottom close view each
 * hide the menu. unbindClickListeners removes these four listeners again.
 */
package app.notifications.menu

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.main.menu.MenuActionsDirector

class MainMenuViewHolder(
    val menuView: View,
    private val menuActionsDirector: MenuActionsDirector
) {

    private val addMemeLayout: View = this.menuView.findViewById<View>(R.id.add_meme_layout)
    private val closeMenuBottomView: View = this.menuView.findViewById<View>(R.id.closeMenuBottom)

    val mainMenuList: RecyclerView = this.menuView.findViewById<RecyclerView>(R.id.mainMenuList)
    val closeMenuButton: ImageView = this.menuView.findViewById<ImageView>(R.id.closeMenuButton)
    val mainMenuLayout: View = this.menuView.findViewById(R.id.mainMenuLayout)
    val addMemeButtonContainer: View = this.menuView.findViewById<View>(R.id.addMemeButtonContainer)


    /**
     * Tapping outside the menu content, on the close button or on the bottom strip all lead to the
     * same hideMenu call.
     */
    init {

        this.addMemeLayout.setOnClickListener { menuActionsDirector.addMeme() }
        this.mainMenuLayout.setOnClickListener { closeMenu() }
        this.closeMenuButton.setOnClickListener { closeMenu() }
        this.closeMenuBottomView.setOnClickListener { closeMenu() }

    }

    /**
     * The value is passed straight to View.visibility, so it takes View.VISIBLE, INVISIBLE or
     * GONE.
     */
    fun setVisibility(isVisible: Int) {
        addMemeLayout.visibility = isVisible
    }

    private fun closeMenu() {
        menuActionsDirector.hideMenu()
    }

    /**
     * Clears exactly the four listeners set in init, so the views stop holding lambdas that
     * reference the director; addMemeButtonContainer never gets a listener here.
     */
    fun unbindClickListeners() {
        addMemeLayout.setOnClickListener(null)
        mainMenuLayout.setOnClickListener(null)
        closeMenuButton.setOnClickListener(null)
        closeMenuBottomView.setOnClickListener(null)
    }

}
