/*
 * Shows or hides a comment separator view from a single flag.
 */
package comments.view.binders

import android.view.View

open class SeparatorBinder {

    open fun setSeparatorVisible(separatorView: View, needSeparate: Boolean) {
        separatorView.visibility = if (needSeparate) View.VISIBLE else View.GONE
    }
}
