/*
 * List item for an icon header, holding only its plain text.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem

data class IconHeaderAdapterItem(val text: String) : ListItem
