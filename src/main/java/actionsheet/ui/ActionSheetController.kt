package actionsheet.ui

import app.actionsheet.ActionSheetController as ActionSheetListener
import app.share.ui.ShareActionsView
import mobi.garlavel.mvi.MviController as Controller

/**
 * Coordinates data and user actions between store and bricks
 */
interface ActionSheetController: Controller<ShareActionsView>{
    /**
     * Passing null removes the current listener.
     */
    fun setListener(listener: ActionSheetListener?)
}
