/*
 * List item holding only the message text that the wait-to-confirm delegate shows.
 */
package mobi.garlavel.boost.ui.active.adapter.models

import adapterdelegates.ListItem

data class PremiumWaitToConfirmItem(val message: String) : ListItem
