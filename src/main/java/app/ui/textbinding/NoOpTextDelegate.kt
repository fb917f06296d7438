package app.ui.textbinding

import ui.binding.ViewBinder

/**
 * ViewBinder that adds nothing to the interface's default behaviour.
 */
class NoOpTextDelegate : ViewBinder<app.common.callback.Releasable, Any?>
