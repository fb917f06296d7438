/*
 * Static helper that stores a share-to-chat controller in the fragment's presenter field.
 */
package ui.chats.selection;

import mobi.garlavel.messenger2.ui.sharing.ShareToChatController;
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment;

public final class ChatSelectionInjector {

  public static void inject(ShareToChatFragment instance, ShareToChatController presenter) {
    instance.presenter = presenter;
  }
}
