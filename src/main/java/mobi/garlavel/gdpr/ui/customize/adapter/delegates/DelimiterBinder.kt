/*
 * Sets up delimiter holders by registering a DelimiterBindAction as the bind callback; these rows
 * need no view lookups.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import mobi.garlavel.gdpr.ui.customize.adapter.models.DelimiterAdapterItem

internal object DelimiterBinder {

    fun bindHolder(holder: AdapterDelegateViewHolder<DelimiterAdapterItem>) {
        holder.bind(DelimiterBindAction(holder))
    }
}
