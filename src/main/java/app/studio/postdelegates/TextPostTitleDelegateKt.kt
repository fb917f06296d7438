/*
 * Builds a list delegate that shows an editable title field for TitleItem entries. The factory
 * pairs the title layout with a type-only matcher and a plain inflater. The binder adds the
 * listeners once per view holder, then on each bind restores the item's title and length limit. A
 * local flag stops text-change callbacks while the bind block writes into the field.
 */
package app.studio.postdelegates

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.studio.postitems.TitleItem
import com.americasbestpics.R
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Factory function to create the adapter delegate for the post title input.
 */
fun createTitleDelegate(
    onTextChanged: (String) -> Unit,
    onFocused: () -> Unit
): AdapterDelegate<TitleItem> {
    return AdapterDelegateBuilder(
        layoutResId = R.layout.item_studio_text_post_title,
        matcher = TextPostTitleMatcher,
        bindViewHolder = { bindTitleView(onTextChanged, onFocused, this) },
        inflater = TextPostTitleViewFactory
    )
}

private fun bindTitleView(
    onTextChanged: (String) -> Unit,
    onFocused: () -> Unit,
    delegate: DelegateViewHolder<TitleItem>
) {
    // Set while binding so that text set from the item is not reported as a user change
    var inBinding = false

    val etTitle = delegate.findViewById<AppCompatEditText>(R.id.etTitle)

    etTitle.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!inBinding) {
                onTextChanged.invoke(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    })

    etTitle.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) onFocused.invoke()
    }

    delegate.bind {
        inBinding = true

        // Text is copied from the item only while the field is empty, so rebinding never
        // overwrites what the user has typed.
        if (etTitle.text.isNullOrEmpty() && delegate.item.title.isNotEmpty()) {
            etTitle.setText(delegate.item.title)
        }

        // Reset on each bind so the filter follows the current item's maxLength.
        etTitle.filters = arrayOf(InputFilter.LengthFilter(delegate.item.maxLength))

        inBinding = false
    }
}
