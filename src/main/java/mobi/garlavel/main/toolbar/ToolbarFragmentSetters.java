/*
 * Static helpers filling ToolbarFragment's state store and toolbar controller; stateStore must be
 * set before onCreate, which reads it unconditionally.
 */
package mobi.garlavel.main.toolbar;

import toolbar.ToolbarController;

import ui.viewstate.FragmentViewStatesHolderImpl;

public final class ToolbarFragmentSetters {

    public static void setStateStore(ToolbarFragment target, FragmentViewStatesHolderImpl injected) {
        target.stateStore = injected;
    }

    public static void setToolbarManager(ToolbarFragment target, ToolbarController injected) {
        target.toolbarManager = injected;
    }
}
