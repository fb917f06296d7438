package feature.actionsheet

import app.actionsheet.ActionSheetApi
import app.actionsheet.ui.ActionSheetUiComponent

interface ActionSheetComponent : ActionSheetApi, ActionSheetUiComponent {

    /**
     * A fun interface, so a factory can be given as a lambda.
     */
    fun interface Factory {
        fun create(dependencies: ActionSheetDependencies): ActionSheetComponent
    }
}
