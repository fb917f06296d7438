/*
 * Holds optional callbacks for copy, paste, cut, select-all and action-mode teardown, plus a rect;
 * each callback defaults to null.
 */
package actionmode

import y0.h_2

class ActionModeCallbacks(
        private val onActionModeDestroy: (() -> Unit)? = null,
        private var rect: h_2 = h_2.e.a(),
        private var onCopyRequested: (() -> Unit)? = null,
        private var onPasteRequested: (() -> Unit)? = null,
        private var onCutRequested: (() -> Unit)? = null,
        private var onSelectAllRequested: (() -> Unit)? = null)
