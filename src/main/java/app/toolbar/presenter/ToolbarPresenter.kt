package app.toolbar.presenter

import toolbar.ToolbarCallback

/**
 * Marker type for toolbar presenters. All of its behaviour comes from ToolbarCallback.
 */
interface ToolbarPresenter : ToolbarCallback {
}
