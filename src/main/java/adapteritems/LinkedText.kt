/*
 * Pairs a plain label with styled link text, in Gray and Black variants that differ only in their
 * background interface.
 */
package adapteritems

import android.text.Spanned
import feed.decoration.GradientBackgroundItem
import feed.decoration.PlainBackgroundItem
import links.AdapterItem

sealed class LinkedText : AdapterItem {
    abstract val text: String
    /**
     * Spanned keeps the text's markup spans along with its characters.
     */
    abstract val link: Spanned

    data class Gray(
        override var text: String,
        override var link: Spanned
    ) : LinkedText(), GradientBackgroundItem

    data class Black(
        override val text: String,
        override val link: Spanned
    ) : LinkedText(), PlainBackgroundItem
}
