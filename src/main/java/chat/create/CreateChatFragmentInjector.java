/*
 * Static helpers that each assign one Provider into a field of a ChatUserManagementFragment. The
 * Provider itself is stored, not an instance, so the fragment obtains presenters later through
 * get(). The field each method writes does not follow the method's name.
 */
package chat.create;

import app.seltadex.binding.AddChatUsersPresenter;
import javax.inject.Provider;
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment;

public final class CreateChatFragmentInjector {

  public static void injectCreateChatFragment(ChatUserManagementFragment instance,
      Provider<app.chat.create.CreateChatFragment2> createChatFragment) {
    instance.inviteNewUsersPresenter = createChatFragment;
  }

  /**
   * This CreateChatFragment2 is the one from this package, not the app.chat.create class taken by
   * the method above.
   */
  public static void injectChatCreateFragment(ChatUserManagementFragment instance,
      Provider<CreateChatFragment2> chatCreateFragment) {
    instance.createGroupChatPresenter = chatCreateFragment;
  }

  public static void injectAddChatUsersPresenter(ChatUserManagementFragment instance,
      Provider<AddChatUsersPresenter> addChatUsersPresenter) {
    instance.operatorsManagementPresenter = addChatUsersPresenter;
  }
}
