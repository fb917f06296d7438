/*
 * Single-method callback that hands the implementer the Editable text after a change.
 */
package mobi.garlavel.view

import android.text.Editable

interface OnTextChangedListener {
    fun onTextChanged(s: Editable)
}
