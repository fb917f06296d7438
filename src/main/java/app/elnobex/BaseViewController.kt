/*
 * Abstract BasePanel subclass that adds an overridable onReset hook, which does nothing by
 * default.
 */
package app.elnobex

import panel.BasePanel

abstract class BaseViewController : BasePanel() {

    open fun onReset() {
        // no-op
    }
}
