/*
 * Title rows with a styled link. Black and Gray carry the same two fields and differ only in which
 * background marker interface they implement.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import android.text.Spanned
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class TitleLinkAdapterItem : ListItem {
    abstract val text: String
    /**
     * Spanned keeps style spans with the link text, unlike the plain String title.
     */
    abstract val link: Spanned

    data class Black(
        override val text: String,
        override val link: Spanned
    ) : TitleLinkAdapterItem(), BlackBackground

    data class Gray(
        override val text: String,
        override val link: Spanned
    ) : TitleLinkAdapterItem(), GrayBackground
}
