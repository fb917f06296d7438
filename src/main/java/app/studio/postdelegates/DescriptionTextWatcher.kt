/*
 * Passes each change to the description text to a callback as a String. It stays silent while the
 * shared inBinding flag is set, which the description delegate raises while it writes text during
 * binding.
 */
package app.studio.postdelegates

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class DescriptionTextWatcher(
    private val inBinding: Ref.BooleanRef,
    private val callback: (String) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // While the flag is true the change comes from binding, not the user, so it is not
        // reported.
        if (!inBinding.element) {
            callback(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
