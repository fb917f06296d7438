package app.popup

import androidx.fragment.app.FragmentManager
import co.telralio.garraria.impl.ui.platform.GarraRiaPopupFragment

class GarraRiaPopupController(
    private val fragmentManager: FragmentManager
) : GarraRiaManager {

    /**
     * Adds the popup fragment with no arguments under a fixed tag.
     */
    private fun FragmentManager.showPopup() {
        r()
            .add(
                GarraRiaPopupFragment::class.java,
                null,
                "GarraRiaPopupFragment"
            )
            .j()
    }

    /**
     * Every call adds a fragment; nothing here checks for one already shown.
     */
    override fun execute() {
        fragmentManager.showPopup()
    }
}
