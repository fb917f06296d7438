/*
 * Writes dependencies straight into fields of OpenChatsFragment through static methods; the search
 * controller goes into the fragment's presenter field.
 */
package messenger.openchats;

import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment;
import navigation.commands.MainCoordinator;

public final class OpenChatsFragmentInjector {

  public static void injectSearchController(OpenChatsFragment instance,
      OpenChatSearchController presenter) {
    instance.presenter = presenter;
  }

  public static void injectRootNavigationController(OpenChatsFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
