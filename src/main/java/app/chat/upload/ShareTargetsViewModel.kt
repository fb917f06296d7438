/*
 * Keeps a mutable list of chat selection items inside a ViewModel.
 */
package app.chat.upload

import androidx.lifecycle.ViewModel
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

class ShareTargetsViewModel : ViewModel() {
    val shareTargets = ArrayList<ChatSelectionItem>()
}
