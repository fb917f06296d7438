/*
 * Link list item with styled text and no background marker interface.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import android.text.Spanned

data class LinkRoundedAdapterItem(
    val text: Spanned
) : ListItem
