/*
 * Stateless singleton list item inserted between consecutive vendors in the expanded vendor list.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem

object VendorSeparatorAdapterItem : ListItem
