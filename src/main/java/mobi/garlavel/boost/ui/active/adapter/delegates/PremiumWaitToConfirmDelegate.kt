/*
 * Defines a list adapter delegate that inflates the wait-for-confirm row layout and fills its
 * TextView with the message of each PremiumWaitToConfirmItem.
 */
package mobi.garlavel.boost.ui.active.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.boost.R
import mobi.garlavel.boost.ui.active.adapter.models.PremiumWaitToConfirmItem

fun PremiumWaitToConfirmDelegate() = adapterDelegate<PremiumWaitToConfirmItem, ListItem>(
    R.layout.item_active_profile_premium_wait_for_confirm
) {
    // Looked up once per view holder, so each later bind only replaces the text.
    val tvWaitToConfirmMessage = findViewById<TextView>(R.id.tvWaitToConfirmMessage)
    bind {
        tvWaitToConfirmMessage.text = item.message
    }
}
