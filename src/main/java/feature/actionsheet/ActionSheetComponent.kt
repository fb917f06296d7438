/*
 * Feature component joining the app's action sheet API with its dependencies, built through
 * Factory.
 */
package feature.actionsheet

import app.actionsheet.ActionSheetComponent as ActionSheetApi

interface ActionSheetComponent : ActionSheetApi, ActionSheetDependencies {

    fun interface Factory {
        fun create(dependencies: ActionSheetDependencies): ActionSheetComponent
    }
}
