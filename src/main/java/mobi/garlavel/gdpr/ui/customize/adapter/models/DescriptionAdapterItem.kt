/*
 * Description list items that carry styled Spanned text, in a transparent variant plus black and
 * gray variants tagged with background marker interfaces.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import android.text.Spanned
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class DescriptionAdapterItem : ListItem {
    abstract val text: Spanned

    /**
     * Transparent implements no background marker, unlike the other two variants.
     */
    data class Transparent(override val text: Spanned) : DescriptionAdapterItem()
    data class Black(override val text: Spanned) : DescriptionAdapterItem(),
        BlackBackground

    data class Gray(override val text: Spanned) : DescriptionAdapterItem(),
        GrayBackground
}
