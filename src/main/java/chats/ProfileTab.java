/*
 * Static helper that writes a ChatListPresenter straight into a NewChatListFragment's presenter
 * field.
 */
package chats;

import app.chats.list.ChatListPresenter;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;

public final class ProfileTab {

  public static void injectPresenter(NewChatListFragment instance, ChatListPresenter presenter) {
    instance.presenter = presenter;
  }
}
