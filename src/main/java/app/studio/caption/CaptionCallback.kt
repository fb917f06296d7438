/*
 * Optional caption hooks layered on a view lifecycle; both default to doing nothing.
 */
package app.studio.caption

import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import ui.view.ViewLifecycle

interface CaptionCallback : ViewLifecycle {

    fun onCaptionChanged(caption: StudioCaption) {}

    fun cancel() {}
}
