/*
 * Holds the description edit field and reports its full text to a listener after each change,
 * through ButterKnife's after-text-changed callback.
 */
package mobi.garlavel.studio.publish.description.holders

import android.text.Editable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.OnTextChanged
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ContentDescriptionViewHolder(
    view: View
) : BaseControllerViewHolder(view) {

    private var onTextChanged: ((String) -> Unit)? = null

    @BindView(R.id.contentDescription)
    lateinit var contentDescription: AppCompatEditText

    fun setOnTextChanged(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    @OnTextChanged(value = [R.id.contentDescription], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun afterTextChanged(editable: Editable) {
        // The listener gets the whole current text, not just the edited part; with no listener
        // set, or after unbind clears it, the change is ignored.
        onTextChanged?.invoke(editable.toString())
    }

    override fun unbind() {
        onTextChanged = null
        super.unbind()
    }
}
