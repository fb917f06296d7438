package app.chat2;

import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;
import navigation.commands.MainCoordinator;

public final class ChatFragmentMembersInjector {

  public static void injectPresenter(ChatScreenFragment instance, ChatScreenFragment2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectRootNavigationController(ChatScreenFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
