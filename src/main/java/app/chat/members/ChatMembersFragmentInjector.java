package app.chat.members;

import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment;

public final class ChatMembersFragmentInjector {

  public static void injectPresenter(ChatAdminPickerFragment instance, ChatMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
