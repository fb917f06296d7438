/*
 * Illustration list items with an index and text, in black and gray variants marked by background
 * interfaces.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class IllustrationAdapterItem : ListItem {
    /**
     * Both variants override index and text, so callers can read them without checking which
     * variant they hold.
     */
    abstract val index: Int
    abstract val text: String

    data class Black(
        override val index: Int,
        override val text: String
    ) : IllustrationAdapterItem(), BlackBackground

    data class Gray(
        override val index: Int,
        override val text: String
    ) : IllustrationAdapterItem(), GrayBackground
}
