/*
 * Supplies MembersListViewController instances to Dagger. create wraps four providers, and each
 * call to get pulls a value from every provider and passes them to newInstance, which calls the
 * @Inject constructor. The factory caches nothing itself, so each get returns a new controller.
 */
package mobi.garlavel.messenger.ui.settings.users.members;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class MembersListViewController_Factory implements Factory<MembersListViewController> {
  /**
   * Held for the factory's lifetime and queried again on every get. The providers are never called
   * at construction time.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<MessengerNavigator> navigatorProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<MessengerToolbarHelper> toolbarHelperProvider;

  public MembersListViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<MessengerToolbarHelper> toolbarHelperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  @Override
  public MembersListViewController get() {
    // The argument order has to match the constructor: fragment, navigator, dialog manager, then
    // toolbar helper.
    return newInstance(fragmentProvider.get(), navigatorProvider.get(), dialogManagerProvider.get(), toolbarHelperProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get is
   * called.
   */
  public static MembersListViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<MessengerToolbarHelper> toolbarHelperProvider) {
    return new MembersListViewController_Factory(fragmentProvider, navigatorProvider, dialogManagerProvider, toolbarHelperProvider);
  }

  /**
   * Builds a controller from ready values without going through providers.
   */
  public static MembersListViewController newInstance(Fragment fragment, MessengerNavigator navigator,
      DialogManager dialogManager, MessengerToolbarHelper toolbarHelper) {
    return new MembersListViewController(fragment, navigator, dialogManager, toolbarHelper);
  }
}
