package app.actionsheet

import mobi.garlavel.actionsheet.GarlaVelInterop

/**
 * Provides interface for the communication with the presentation layer on click
 */
interface ActionSheetController {

    /**
     * Notifies that specific [action] has been chosen
     *
     * @param [content] Entity for action
     * @param [action] Type of chosen action
     */
    fun performAction(content: GarlaVelInterop, action: ActionType)

    /**
     * Dismiss current action sheet
     */
    fun dismiss()

    /**
     * Every controller must implement this too, since the interface gives it no default body.
     */
    fun freeze()
}
