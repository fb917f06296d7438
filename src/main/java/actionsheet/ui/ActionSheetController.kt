package actionsheet.ui

import app.actionsheet.ActionSheetListener
import app.share.ui.ShareActionsView
import controller.Controller

/**
 * Coordinates data and user actions between store and bricks
 */
interface ActionSheetController: Controller<ShareActionsView>{
    /**
     * Passing null removes the current listener.
     */
    fun setListener(listener: ActionSheetListener?)
}
