/*
 * Link list items holding styled Spanned text, in black and gray variants tagged with background
 * marker interfaces.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import android.text.Spanned
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class LinkAdapterItem : ListItem {
    abstract val text: Spanned

    /**
     * Data class equality checks the class too, so a Black and a Gray with equal text are still
     * unequal.
     */
    data class Black(override val text: Spanned) : LinkAdapterItem(),
        BlackBackground

    data class Gray(override val text: Spanned) : LinkAdapterItem(),
        GrayBackground
}
