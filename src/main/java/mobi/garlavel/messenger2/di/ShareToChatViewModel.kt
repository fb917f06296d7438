/*
 * Activity-scoped ViewModel holding a mutable list of chats chosen for sharing.
 */
package mobi.garlavel.messenger2.di

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

@ActivityScope
class ShareToChatViewModel @Inject constructor() : ViewModel() {
    val chatsToShare: ArrayList<ChatSelectionItem> = ArrayList()
}
