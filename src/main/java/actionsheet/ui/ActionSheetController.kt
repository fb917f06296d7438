package actionsheet.ui

import app.actionsheet.ActionSheetController as ActionSheetListener
import app.share.ui.ShareActionsView
import mobi.garlavel.mvi.MviController

/**
 * Coordinates data and user actions between store and bricks
 */
interface ActionSheetController: MviController<ShareActionsView>{
    /**
     * Passing null removes the current listener.
     */
    fun setListener(listener: ActionSheetListener?)
}
