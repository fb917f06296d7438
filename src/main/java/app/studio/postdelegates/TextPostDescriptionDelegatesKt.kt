/*
 * Builds the list delegate for the editable description row. Each holder's EditText gets one text
 * watcher and one focus listener. Each bind raises a shared flag, sets the text and a length
 * limit, then lowers the flag, so the watcher reports only the user's own edits to onTextChanged.
 */
package app.studio.postdelegates

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import app.studio.postitems.DescriptionItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import com.americasbestpics.R
import kotlin.jvm.internal.Ref

fun textPostDescriptionDelegate(
    onTextChanged: (String) -> Unit,
    onFocused: () -> Unit,
): AdapterDelegate<DescriptionItem> =
    AdapterDelegateBuilder(
        R.layout.item_studio_text_post_description,
        DescriptionItemMatcher,
        {
            // set while binding so that programmatic text changes are not reported
            val inBinding = Ref.BooleanRef()
            val etDescription = findViewById<AppCompatEditText>(R.id.etDescription)
                .apply {
                    addTextChangedListener(
                        DescriptionTextWatcher(
                            inBinding,
                            onTextChanged,
                        )
                    )
                    // onFocused fires only when the field gains focus, not when it loses it.
                    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocused() }
                }

            bind { _ ->
                inBinding.element = true
                // Text is written only when the field is empty and the item has text, so a rebind
                // never overwrites what the user typed; for example, a field holding "abc" keeps
                // it even if the item says "ab".
                if (etDescription.text.isNullOrEmpty() && item.text.isNotEmpty()) {
                    etDescription.setText(item.text)
                }
                // The filter is replaced on every bind so the limit follows item.limit; with a
                // limit of 300, input that would go past 300 characters is cut off.
                etDescription.filters = arrayOf(
                    InputFilter.LengthFilter(item.limit)
                )
                // Lowered last so that later typing is reported again.
                inBinding.element = false
            }
        },
        DescriptionInflater,
    )
