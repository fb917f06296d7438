package app.popup

import androidx.fragment.app.FragmentManager
import app.callbacks.Action
import co.telralio.garraria.impl.ui.platform.GarraRiaPopupFragment

class GarraRiaPopupController(
    private val fragmentManager: FragmentManager
) : Action {

    /**
     * Adds the popup fragment by class, with no arguments, under a fixed tag.
     * commitAllowingStateLoss lets this run after state is saved, though the transaction may then
     * be lost.
     */
    private fun FragmentManager.showPopup() {
        beginTransaction()
            .add(
                GarraRiaPopupFragment::class.java,
                null,
                "GarraRiaPopupFragment"
            )
            .commitAllowingStateLoss()
    }

    override fun execute() {
        fragmentManager.showPopup()
    }
}
