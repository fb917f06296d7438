/*
 * Legitimate list items holding plain text, split into black and gray variants by background
 * marker interfaces.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class LegitimateAdapterItem : ListItem {
    /**
     * Plain String here, unlike the Spanned text of the link and description items.
     */
    abstract val text: String

    data class Black(override val text: String) : LegitimateAdapterItem(),
        BlackBackground

    data class Gray(override val text: String) : LegitimateAdapterItem(),
        GrayBackground
}
