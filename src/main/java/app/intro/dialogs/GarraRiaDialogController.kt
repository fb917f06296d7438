/*
 * Dialog step whose onStop runs the popup action. A NoOpPopupAction never counts as showable, even
 * when the popup itself wants to show.
 */
package app.intro.dialogs

import app.popup.NoOpPopupAction
import app.callbacks.Action
import push.reminder2.GarraRiaPopup

class GarraRiaDialogController(
    private val garraRiaManager: Action,
    private val garraRiaShouldShowManager: GarraRiaPopup
) : DialogController {

    override fun onStop() {
        garraRiaManager.execute()
    }

    override fun shouldShow(): Boolean {
        return garraRiaShouldShowManager.shouldShow() && garraRiaManager !is NoOpPopupAction
    }
}
