/*
 * Provider functions for the action sheet: one returns a state provider that builds the dialog
 * fragment from a component, the other returns a new launcher.
 */
package feature.actionsheet

import app.actionsheet.ActionSheetLauncher
import app.actionsheet.ActionSheetLauncherImpl
import app.actionsheet.ActionSheetStateProvider
import mobi.garlavel.actionsheet.ui.platform.ActionSheetDialogFragment

interface ActionSheetModule {

    companion object Provider {

        fun provideDialogFactory(component: ActionSheetComponent): ActionSheetStateProvider {
            // The lambda defers creation, so each invocation calls provide again.
            return ActionSheetStateProvider { ActionSheetDialogFragment.provide(component) }
        }

        fun provideStateStore(): ActionSheetLauncher {
            return ActionSheetLauncherImpl()
        }
    }
}
