/*
 * Header list item holding a background tint; data class equality compares that tint.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem

data class HeaderAdapterItem(val backgroundTint: Int) : ListItem
