/*
 * Exposes the action sheet launcher and the state provider it depends on.
 */
package app.actionsheet

import app.component.Api

interface ActionSheetComponent : Api {
    fun getLauncher(): ActionSheetLauncher

    fun getDependencies(): ActionSheetStateProvider
}
